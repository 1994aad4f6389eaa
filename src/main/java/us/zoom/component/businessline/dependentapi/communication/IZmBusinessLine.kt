/*
 * Enumerates business lines and turns an integer ordinal into its constant's name.
 */
package us.zoom.component.businessline.dependentapi.communication

enum class IZmBusinessLine {
    Meeting,
    Chat,
    Phone,
    Clips;

    companion object {
        fun nameOf(ordinal: Int): String {
            // Ordinals outside 0 to 3, such as 4 or -1, return fixed error text instead of
            // throwing.
            return if (ordinal >= 0 && ordinal < values().size) {
                values()[ordinal].name
            } else {
                "Error! Invalid Ordinal"
            }
        }
    }
}
