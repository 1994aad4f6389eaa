package us.zoom.proguard

import androidx.compose.ui.graphics.Color

/** Alert dialog colours: the header colour is its title and text colour. */
class ZMAlertDialogColors(val shadow: Color, val dialog: Color, val header: Color) {
    val containerColor get() = dialog
    val titleColor get() = header
    val textColor get() = header
}

/** Full-screen dialog colours: the header bar sits on header; its icon and title are highlighted. */
class ZMFullScreenDialogColors(val highlighted: Color, val shadow: Color, val dialog: Color, val header: Color) {
    val backgroundColor get() = dialog
    val headerColor get() = header
    val iconColor get() = highlighted
    val titleColor get() = highlighted
}
