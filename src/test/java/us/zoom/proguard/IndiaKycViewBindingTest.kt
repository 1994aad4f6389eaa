/*
 * The tests check a view binding: inflate gives fields that are the very views findViewById finds
 * under its root, and bind on a layout lacking one view fails with a NullPointerException whose
 * message ends with that view's id name. A last test checks that a resource id array loads with
 * three values in a set order.
 */
package us.zoom.proguard

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.resources.ResourceIds
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class IndiaKycViewBindingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun inflateBindsAllFiveViews() {
        // Inflated with no parent, so the layout's own root becomes binding.root.
        val binding = IndiaKycViewBinding.inflate(LayoutInflater.from(context))
        assertSame(binding.root.findViewById(R.id.imgAlert), binding.imgAlert)
        assertSame(binding.root.findViewById(R.id.imgAlertClose), binding.imgAlertClose)
        assertSame(binding.root.findViewById(R.id.linAlert), binding.linAlert)
        assertSame(binding.root.findViewById(R.id.txtAlert), binding.txtAlert)
        assertSame(binding.root.findViewById(R.id.txt_try), binding.txtTry)
    }

    @Test
    fun bindingALayoutWithoutOneViewNamesItsId() {
        val root = LinearLayout(context)
        root.addView(ImageView(context).apply { id = R.id.imgAlert })
        root.addView(ImageView(context).apply { id = R.id.imgAlertClose })
        root.addView(LinearLayout(context).apply { id = R.id.linAlert })
        root.addView(TextView(context).apply { id = R.id.txtAlert })
        // The root has four of the five views; the txt_try view is missing.
        val error = runCatching { IndiaKycViewBinding.bind(root) }.exceptionOrNull()
        assertTrue(error is NullPointerException)
        // The message ends with the missing view's resource name, here "id/txt_try"; it is passed
        // to assertTrue so a failure shows it.
        assertTrue(error!!.message, error.message!!.endsWith("id/txt_try"))
    }

    @Test
    fun resourceIdTableLoads() {
        // Compared as a list, so the order of the values matters as well as the values.
        assertEquals(listOf(16842960, 16842994, 16842995), ResourceIds.resourceIdsM9.toList())
    }
}
