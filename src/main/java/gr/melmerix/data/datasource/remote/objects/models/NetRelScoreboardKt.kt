/*
 * Converts a network scoreboard reference into the domain RelScoreboard.
 */
@file:JvmName("NetRelScoreboardKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.RelScoreboard

/**
 * Values are passed unchanged, nulls included, in constructor order.
 */
fun NetRelScoreboard.mapToDomain() = RelScoreboard(
    type,
    title,
    matchId
)
