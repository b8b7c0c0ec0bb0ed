package app.model.enums

/**
 * Request codes with no explicit numbers, told apart only by name and ordinal.
 */
enum class RequestCode {
    DATE_PICKER_REQUEST_CODE, EXTRA_OPTIONS_REQUEST_CODE, EXTRA_OPTIONS_INNER_REQUEST_CODE
}
