package app.model.enums

/**
 * Integer codes for main list rows; the main view is 0 and the ad is 1.
 */
enum class MainViewType(val value: Int) {
    MAIN_VIEW(0), AD_VIEW(1)
}
