package us.zoom.proguard

import androidx.compose.ui.graphics.Color

/**
 * The prism kit's colour set. The no-argument set is the light palette; ZMPrismDarkColors gives
 * the dark one. Members the kit calls as functions keep their value in a property of the same name.
 */
data class ZMPrismColors(
    val background: Color = Color(0xFFF1F4F6),
    val surface: Color = Color.White,
    val onSurface: Color = Color(0xFF131619),
    val outline: Color = Color(0xFFB0B8C0),
    val primary: Color = Color(0xFF0E72ED),
    val onPrimary: Color = Color.White,
    val secondary: Color = Color(0xFFE3E7EB),
    val onSecondary: Color = Color(0xFF131619),
    val destructive: Color = Color(0xFFD92C2C),
    val onDestructive: Color = Color(0xFFC41F1F),
    val disabledContainer: Color = Color(0xFFE9ECEF),
    val disabledContent: Color = Color(0xFF9AA3AC),
    val primaryButton: Color = Color(0xFF0E72ED),
    val highlightButton: Color = Color(0xFF00857A),
    val dangerButton: Color = Color(0xFFD92C2C),
    val secondaryButton: Color = Color(0xFF4A5560),
    val buttonContent: Color = Color.White,
    val buttonLabel: Color = Color(0xFF131619),
    val disabledButton: Color = Color(0xFFE0E4E8),
    val disabledButtonContent: Color = Color(0xFF9AA3AC),
    val controlSelected: Color = Color(0xFF0E72ED),
    val controlUnselected: Color = Color(0xFF6E7680),
    val controlDisabled: Color = Color(0xFFC4CAD0),
    val dividerPrimary: Color = Color(0xFFDFE3E8),
    val textDefault: Color = Color(0xFF131619),
    val textDisabled: Color = Color(0xFF9AA3AC),
    private val checkboxUncheckedColor: Color = Color(0xFF6E7680),
    private val checkboxCheckedColor: Color = Color(0xFF0E72ED),
    private val checkboxCheckmarkColor: Color = Color.White,
    private val checkboxDisabledColor: Color = Color(0xFFC4CAD0),
    private val checkedThumb: Color = Color.White,
    private val checkedTrack: Color = Color(0xFF0E72ED),
    private val uncheckedThumb: Color = Color(0xFF6E7680),
    private val uncheckedTrack: Color = Color(0xFFE3E7EB),
    private val disabledCheckedThumb: Color = Color(0xFFF1F4F6),
    private val disabledCheckedTrack: Color = Color(0xFFC4CAD0),
    private val dialogBackgroundColor: Color = Color.White,
    private val dialogHeaderColor: Color = Color(0xFF131619),
    private val dialogHighlightedColor: Color = Color(0xFF131619),
    private val dialogShadowColor: Color = Color(0x66000000),
    private val selectedContent: Color = Color(0xFF0E72ED),
    private val unselectedContent: Color = Color(0xFF6E7680),
    private val indicator: Color = Color(0xFF0E72ED),
    private val divider: Color = Color(0xFFDFE3E8),
) {
    fun background() = background
    fun checkboxUncheckedColor() = checkboxUncheckedColor
    fun checkboxCheckedColor() = checkboxCheckedColor
    fun checkboxCheckmarkColor() = checkboxCheckmarkColor
    fun checkboxDisabledColor() = checkboxDisabledColor
    fun checkedThumb() = checkedThumb
    fun checkedTrack() = checkedTrack
    fun uncheckedThumb() = uncheckedThumb
    fun uncheckedTrack() = uncheckedTrack
    fun disabledCheckedThumb() = disabledCheckedThumb
    fun disabledCheckedTrack() = disabledCheckedTrack
    fun dialogBackgroundColor() = dialogBackgroundColor
    fun dialogHeaderColor() = dialogHeaderColor
    fun dialogHighlightedColor() = dialogHighlightedColor
    fun dialogShadowColor() = dialogShadowColor
    fun selectedContent() = selectedContent
    fun unselectedContent() = unselectedContent
    fun indicator() = indicator
    fun divider() = divider
}

object ZMPrismLightColors {
    fun colors() = ZMPrismColors()
}

object ZMPrismDarkColors {
    fun colors() = ZMPrismColors(
        background = Color(0xFF131619),
        surface = Color(0xFF1F2327),
        onSurface = Color(0xFFF1F4F6),
        outline = Color(0xFF5A636C),
        primary = Color(0xFF2D8CFF),
        onPrimary = Color.White,
        secondary = Color(0xFF2E3338),
        onSecondary = Color(0xFFF1F4F6),
        destructive = Color(0xFFE5484D),
        onDestructive = Color(0xFFFF7B7B),
        disabledContainer = Color(0xFF2A2E33),
        disabledContent = Color(0xFF6E7680),
        primaryButton = Color(0xFF2D8CFF),
        highlightButton = Color(0xFF14A89A),
        dangerButton = Color(0xFFE5484D),
        secondaryButton = Color(0xFF7A848E),
        buttonContent = Color.White,
        buttonLabel = Color(0xFFF1F4F6),
        disabledButton = Color(0xFF2A2E33),
        disabledButtonContent = Color(0xFF5A636C),
        controlSelected = Color(0xFF2D8CFF),
        controlUnselected = Color(0xFF9AA3AC),
        controlDisabled = Color(0xFF4A5058),
        dividerPrimary = Color(0xFF2E3338),
        textDefault = Color(0xFFF1F4F6),
        textDisabled = Color(0xFF6E7680),
        checkboxUncheckedColor = Color(0xFF9AA3AC),
        checkboxCheckedColor = Color(0xFF2D8CFF),
        checkboxCheckmarkColor = Color.White,
        checkboxDisabledColor = Color(0xFF4A5058),
        checkedThumb = Color.White,
        checkedTrack = Color(0xFF2D8CFF),
        uncheckedThumb = Color(0xFF9AA3AC),
        uncheckedTrack = Color(0xFF2E3338),
        disabledCheckedThumb = Color(0xFF3A4046),
        disabledCheckedTrack = Color(0xFF4A5058),
        dialogBackgroundColor = Color(0xFF1F2327),
        dialogHeaderColor = Color(0xFFF1F4F6),
        dialogHighlightedColor = Color(0xFFF1F4F6),
        dialogShadowColor = Color(0x99000000),
        selectedContent = Color(0xFF2D8CFF),
        unselectedContent = Color(0xFF9AA3AC),
        indicator = Color(0xFF2D8CFF),
        divider = Color(0xFF2E3338),
    )
}
