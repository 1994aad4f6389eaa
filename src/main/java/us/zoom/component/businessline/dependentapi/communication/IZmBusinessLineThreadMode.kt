/*
 * Enumerates thread modes, whose ordinals the runInThreadMode helpers compare against, and names
 * an ordinal.
 */
package us.zoom.component.businessline.dependentapi.communication

enum class IZmBusinessLineThreadMode {
    Unspecified,
    Main,
    Worker;

    companion object {
        fun nameOf(ordinal: Int): String {
            // Ordinal 2 gives "Worker"; ordinal 3 falls outside the range.
            return if (ordinal >= 0 && ordinal < values().size) {
                values()[ordinal].name
            } else {
                "Error! Invalid Ordinal"
            }
        }
    }
}
