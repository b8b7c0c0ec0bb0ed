package app.model.enums

/**
 * Result codes with no explicit numbers, one for each request code by name.
 */
enum class ResultCode {
    DATE_PICKER_RESULT_CODE, EXTRA_OPTIONS_RESULT_CODE, EXTRA_OPTIONS_INNER_RESULT_CODE
}
