package app.model.enums

/**
 * Match events, each with a Greek display title and a string code; codes are not in declaration
 * order, since GOAL has code 5 but comes third.
 */
enum class MatchEventType(val title: String, val code: String) {
    MATCH_START(title = "Έναρξη Αγώνα", code = "1"),
    MATCH_END(title = "Λήξη Αγώνα", code = "2"),
    GOAL(title = "Γκολ", code = "5"),
    OVERTIME_END(title = "Αποτέλεσμα Παράτασης", code = "3"),
    PENALTY_END(title = "Αποτέλεσμα Πέναλτι", code = "4"),
    NEWS(title = "Ειδήσεις", code = "6")
}
