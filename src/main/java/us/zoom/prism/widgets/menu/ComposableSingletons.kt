/*
 * Builds a menu preview in which menuPreview keeps a Boolean state and places an "Open Menu"
 * button and a ZMMenu inside one layout node, passing menuItemsContent as the menu's content.
 * menuItems lists three numbered titles, a divider, items with trailing, leading and both icons,
 * another divider, and a last item with the disabled icon pair. Each @JvmField wraps one function
 * of this object through c_2.c with that function's own key, and menuItems reaches the icon
 * functions only through those fields. The button's lambda writes true to the state, the menu's
 * dismiss lambda writes false, and each run of menuPreview reads the state for ZMMenu.
 */
package us.zoom.prism.widgets.menu

import androidx.compose.material3.m0_2

import androidx.compose.ui.platform.q0_2

import i0.h_2
import i0.k_2
import i0.m2_2
import i0.v0_2
import i0.z1_2

import p0.c_2

import t.m_2
import t.w0_2

import t0.g_2

import us.zoom.prism.widgets.button.ZMBasicButtonVariations
import us.zoom.prism.widgets.button.ZMButtonSize
import us.zoom.prism.widgets.button.basicButton
import us.zoom.prism.widgets.divider.ZMDivider
import us.zoom.proguard.BoxMeasureFactory
import us.zoom.proguard.ComposeLayoutHelper
import us.zoom.proguard.ComposeNodeContentHelper
import us.zoom.proguard.ComposerTraceHelper
import shortnames.*

internal object ZMPrismMenuSingletons {

    // Each content field pairs a function reference with the same key that the function later
    // passes to i0.m_2.Z, with false as the middle argument; menuItems and menuPreview use these
    // fields rather than calling the functions directly.
    @JvmField
    val trailingIconContent: Function2<k_2, Int, Unit> = c_2.c(
        1361134621,
        false,
        ::trailingIcon
    )

    @JvmField
    val leadingIconContent: Function2<k_2, Int, Unit> = c_2.c(
        1879743655,
        false,
        ::leadingIcon
    )

    @JvmField
    val bothLeadingIconContent: Function2<k_2, Int, Unit> = c_2.c(
        -1821734970,
        false,
        ::bothLeadingIcon
    )

    @JvmField
    val bothTrailingIconContent: Function2<k_2, Int, Unit> = c_2.c(
        -1939371739,
        false,
        ::bothTrailingIcon
    )

    @JvmField
    val disabledLeadingIconContent: Function2<k_2, Int, Unit> = c_2.c(
        -1228246299,
        false,
        ::disabledLeadingIcon
    )

    @JvmField
    val disabledTrailingIconContent: Function2<k_2, Int, Unit> = c_2.c(
        -1345883068,
        false,
        ::disabledTrailingIcon
    )

    // This field is a Function3 rather than a Function2 because menuItems takes an m_2 argument
    // before the composer.
    @JvmField
    val menuItemsContent: Function3<m_2, k_2, Int, Unit> = c_2.c(
        8454451,
        false,
        ::menuItems
    )

    @JvmField
    val menuPreviewContent: Function2<k_2, Int, Unit> = c_2.c(
        2077095403,
        false,
        ::menuPreview
    )

    // When changed masked with 11 equals 2 and composer.c() is true, composer.h() runs and the
    // body is skipped; every icon function uses the same guard, and menuItems uses 81 and 16
    // instead.
    fun menuPreview(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(2077095403, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-8.<anonymous> (ZMPrismMenu.kt:102)")
            }
            // The state is remembered: composer.D() returns the stored value, and only when it
            // equals k_2.a.a() is a new one built from true and stored with composer.x, so later
            // runs keep the same object and its current value.
            composer.C(-492369756)
            var expandedValue = composer.D()
            if (expandedValue === k_2.a.a()) {
                expandedValue = z1_2.g(true, null, 2, null)
                composer.x(expandedValue)
            }
            composer.N()
            val expandedState = expandedValue as v0_2<Boolean>
            // Box layout node holding the button and the menu
            composer.C(733328855)
            val modifier = g_2.E2
            val measurePolicy = BoxMeasureFactory.rememberMeasurePolicy(t0.b_2.a, false, composer, 0, -1323940314)
            val density = composer.J(q0_2.d())
            val layoutDirection = composer.J(q0_2.g())
            val viewConfiguration = composer.J(q0_2.i())
            val nodeCompanion = n1.g_2.A2
            val factory = nodeCompanion.a()
            val content = l1.v_2.b(modifier)
            if (composer.t() !is i0.e_2) {
                h_2.c()
            }
            composer.f()
            // composer.r() chooses between passing factory to composer.Q and calling composer.d();
            // either way the m2_2.c calls below set measurePolicy, density and layoutDirection on
            // the same updater, and the view configuration is applied inside startContent.
            if (composer.r()) {
                composer.Q(factory)
            } else {
                composer.d()
            }
            composer.I()
            val updater = m2_2.a(composer)
            m2_2.c(updater, measurePolicy, nodeCompanion.d())
            m2_2.c(updater, density, nodeCompanion.b())
            m2_2.c(updater, layoutDirection, nodeCompanion.c())
            ComposeLayoutHelper.startContent(0, content, ComposeNodeContentHelper.updateViewConfiguration(nodeCompanion, updater, viewConfiguration, composer, composer), composer, 2058660585)
            val boxScope = t.h_2.a
            val buttonSize = ZMButtonSize.Large
            val variation = ZMBasicButtonVariations.Tertiary
            composer.C(1157296644)
            // The open callback is cached like the state: it is rebuilt only when
            // composer.l(expandedState) reports a change or nothing is stored, and otherwise the
            // button gets the stored lambda.
            val openChanged = composer.l(expandedState)
            var onOpen = composer.D()
            if (openChanged || onOpen === k_2.a.a()) {
                onOpen = { setExpanded(expandedState, true) }
                composer.x(onOpen)
            }
            composer.N()
            // basicButton receives onOpen, so running that lambda stores true in expandedState.
            basicButton(null, false, buttonSize, variation, "Open Menu", onOpen as () -> Unit, null, null, null, null, null, composer, 28032, 0, 1987)
            // Read after the button call and passed straight to ZMMenu below.
            val expanded = isExpanded(expandedState)
            composer.C(1157296644)
            val dismissChanged = composer.l(expandedState)
            var onDismiss = composer.D()
            // Same caching as onOpen in its own group; this lambda writes false, so calling
            // onDismiss resets the state that expanded is read from.
            if (dismissChanged || onDismiss === k_2.a.a()) {
                onDismiss = { setExpanded(expandedState, false) }
                composer.x(onDismiss)
            }
            composer.N()
            // ZMMenu receives expanded, onDismiss and menuItemsContent, so the menu's rows come
            // from menuItems through that field.
            ZMMenu(null, expanded, onDismiss as () -> Unit, menuItemsContent, composer, 3072, 1)
            if (ComposerTraceHelper.endNodeAndIsTraceInProgress(composer)) {
                i0.m_2.Y()
            }
        }
    }

    // trailingIcon and bothTrailingIcon make the identical m0_2.b call; disabledTrailingIcon
    // differs only in using e0.e_2 instead of e0.a_2.
    fun trailingIcon(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(1361134621, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-1.<anonymous> (ZMPrismMenu.kt:131)")
            }
            // Every icon function builds its modifier from g_2.E2 and 16 in the same way, so
            // changing the value here affects only this icon.
            val modifier = w0_2.v(g_2.E2, f2.g_2.j(16))
            m0_2.b(e0.a_2.a(d0.a_2.a), "", modifier, 0L, composer, 432, 8)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    // leadingIcon, bothLeadingIcon and disabledLeadingIcon all pass f0.c_2.a(d0.b_2.a) with the
    // same modifier, so only the field each one is wrapped in tells them apart.
    fun leadingIcon(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(1879743655, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-2.<anonymous> (ZMPrismMenu.kt:143)")
            }
            val modifier = w0_2.v(g_2.E2, f2.g_2.j(16))
            m0_2.b(f0.c_2.a(d0.b_2.a), "", modifier, 0L, composer, 432, 8)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    fun bothLeadingIcon(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(-1821734970, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-3.<anonymous> (ZMPrismMenu.kt:155)")
            }
            val modifier = w0_2.v(g_2.E2, f2.g_2.j(16))
            m0_2.b(f0.c_2.a(d0.b_2.a), "", modifier, 0L, composer, 432, 8)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    fun bothTrailingIcon(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(-1939371739, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-4.<anonymous> (ZMPrismMenu.kt:162)")
            }
            val modifier = w0_2.v(g_2.E2, f2.g_2.j(16))
            m0_2.b(e0.a_2.a(d0.a_2.a), "", modifier, 0L, composer, 432, 8)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    fun disabledLeadingIcon(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(-1228246299, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-5.<anonymous> (ZMPrismMenu.kt:177)")
            }
            val modifier = w0_2.v(g_2.E2, f2.g_2.j(16))
            m0_2.b(f0.c_2.a(d0.b_2.a), "", modifier, 0L, composer, 432, 8)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    fun disabledTrailingIcon(composer: k_2, changed: Int) {
        if ((changed and 11) == 2 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(-1345883068, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-6.<anonymous> (ZMPrismMenu.kt:184)")
            }
            val modifier = w0_2.v(g_2.E2, f2.g_2.j(16))
            // Only this icon uses e0.e_2, while the trailing ones above use e0.a_2 with the same
            // d0.a_2.a argument.
            m0_2.b(e0.e_2.a(d0.a_2.a), "", modifier, 0L, composer, 432, 8)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    fun menuItems(menuScope: m_2, composer: k_2, changed: Int) {
        if ((changed and 81) == 16 && composer.c()) {
            composer.h()
        } else {
            if (i0.m_2.O()) {
                i0.m_2.Z(8454451, changed, -1, "us.zoom.prism.widgets.menu.ComposableSingletons\$ZMPrismMenuKt.lambda-7.<anonymous> (ZMPrismMenu.kt:117)")
            }
            // The loop sits inside its own composer.C and composer.N pair; with index 0 until 3 it
            // adds items titled Title 0, Title 1 and Title 2, each with an empty click lambda.
            composer.C(1399946598)
            for (index in 0 until 3) {
                ZMMenuItem(null, "Title $index", {}, null, null, false, composer, 384, 57)
            }
            composer.N()
            val modifier = g_2.E2
            // The two dividers split the list into three parts: the numbered items, the three icon
            // variants, and the disabled item.
            ZMDivider(w0_2.n(modifier, 0f, 1, null), null, composer, 6, 2)
            // Icons go in the fourth and fifth arguments: this item sets only the fifth, the next
            // only the fourth, and Title Both sets both.
            ZMMenuItem(null, "Title Trailing", {}, null, trailingIconContent, false, composer, 25008, 41)
            ZMMenuItem(null, "Title Leading", {}, leadingIconContent, null, false, composer, 3504, 49)
            ZMMenuItem(null, "Title Both", {}, bothLeadingIconContent, bothTrailingIconContent, false, composer, 28080, 33)
            ZMDivider(w0_2.n(modifier, 0f, 1, null), null, composer, 6, 2)
            // This call differs from Title Both only in its icon fields and its two final
            // integers.
            ZMMenuItem(null, "Title Disable", {}, disabledLeadingIconContent, disabledTrailingIconContent, false, composer, 224688, 1)
            if (i0.m_2.O()) {
                i0.m_2.Y()
            }
        }
    }

    // Only the onOpen and onDismiss lambdas call this, so they are the only writers of the state.
    private fun setExpanded(expandedState: v0_2<Boolean>, value: Boolean) {
        expandedState.setValue(value)
    }

    // Called once per menuPreview run to supply the expanded argument of ZMMenu.
    private fun isExpanded(expandedState: v0_2<Boolean>): Boolean {
        return expandedState.getValue()
    }
}
