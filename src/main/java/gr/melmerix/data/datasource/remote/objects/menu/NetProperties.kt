/*
 * Moshi model of the properties attached to a RootNetChild node, carrying an image field that the
 * NetPropertiesNoImg variant used by NetChild lacks; mapToDomain copies the five strings across.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.Properties
import com.squareup.moshi.Json

/**
 * The "Video_feed" key starts uppercase.
 */
class NetProperties (

  @Json(name = "active")
 var active:String,
  @Json(name = "image")
 var image:String,
  @Json(name = "logo")
 var logo:String,
  @Json(name = "screen_name_keyword")
 var screenNameKeyword:String,
  @Json(name = "Video_feed")
 var videoFeed:String
)

fun NetProperties.mapToDomain(): Properties {
    return Properties(
        active,
        image,
        logo,
        screenNameKeyword,
        videoFeed
    )
}
