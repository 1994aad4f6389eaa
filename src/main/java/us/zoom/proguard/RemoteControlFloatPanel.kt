package us.zoom.proguard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The floating switch of remote control over a shared screen: checked while remote control is on; needMouse
 * tells whether the mouse panel goes with it.
 */
class RemoteControlFloatPanel(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    var isMouseNeeded = false
        private set

    fun setState(needMouse: Boolean, needChecked: Boolean) {
        isMouseNeeded = needMouse
        isChecked = needChecked
    }
}
