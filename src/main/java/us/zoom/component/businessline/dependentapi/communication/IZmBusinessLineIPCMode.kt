/*
 * Enumerates IPC modes and names a mode from its integer ordinal.
 */
package us.zoom.component.businessline.dependentapi.communication

enum class IZmBusinessLineIPCMode {
    None,
    AIDL,
    Broadcast;

    companion object {
        fun nameOf(ordinal: Int): String {
            // With three constants, ordinal 3 already fails this check and yields the error text.
            return if (ordinal >= 0 && ordinal < values().size) {
                values()[ordinal].name
            } else {
                "Error! Invalid Ordinal"
            }
        }
    }
}
