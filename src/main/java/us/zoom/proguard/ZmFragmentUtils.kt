package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

object ZmFragmentUtils {
    /** The lifecycle of the fragment's view, or null while it has none. */
    @JvmStatic
    fun lifecycleOwnerOf(fragment: Fragment): LifecycleOwner? =
        if (fragment.view != null) fragment.viewLifecycleOwner else null
}
