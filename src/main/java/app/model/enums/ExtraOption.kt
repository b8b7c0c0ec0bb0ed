package app.model.enums

/**
 * Four extra options, with no data beyond name and ordinal.
 */
enum class ExtraOption {
    EXTRA_1, EXTRA_2, EXTRA_3, EXTRA_4
}
