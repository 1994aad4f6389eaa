/*
 * Holds thirteen prebuilt composable lambdas for a bottom sheet and its parts, and hands each one
 * out through a numbered getter. Each field is created once, when the object initializes, by
 * wrapping a private lambda object in c_2.c with a fixed key, and that same key reappears in the
 * lambda's own m_2.Z call. Larger pieces are put together when they are invoked.
 * TitledBottomSheetLambda passes the standard content, the two-icon-button row and the padded body
 * to ZMStandardBottomSheet, and those parts pull their labels and icons through the getters. The
 * fields are mutable and are read through getters on every invocation, so replacing a field
 * changes each composite that uses it on its next run.
 */
package us.zoom.prism.widgets.bottomsheet

import androidx.compose.material3.i2_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.n_2
import androidx.compose.ui.platform.b2_2
import androidx.compose.ui.platform.q0_2
import f2.d_2
import i0.e_2
import i0.h_2
import i0.k_2
import i0.m2_2
import i0.m_2
import i0.r1_2
import je.p_2
import je.q_2
import l1.e0_2
import p0.c_2
import t.k0_2
import t.m0_2
import t.u0_2
import t.w0_2
import t0.b_2
import t0.g_2
import us.zoom.proguard.BoxMeasureFactory
import us.zoom.proguard.ComposeLayoutHelper
import us.zoom.proguard.ComposeNodeContentHelper
import us.zoom.proguard.ComposerTraceHelper
import us.zoom.proguard.DensityHelper
import xd.v_2
import shortnames.*

object ZMPrismBottomSheetSingletons {

    // Empty content
    @JvmField
    var emptyModalContent: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            1356674673,
            false,
            EmptyModalContentLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // Empty content
    @JvmField
    var emptyBottomSheetContent: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            -1415939605,
            false,
            EmptyBottomSheetContentLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // "Sheet Content" label of the standard sheet's button
    @JvmField
    var sheetContentLabel: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            -912434662,
            false,
            SheetContentLabelLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // "Show Bottom Sheet" button label
    @JvmField
    var showSheetButtonLabel: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            -481697478,
            false,
            ShowSheetButtonLabelLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // Icon of the first icon button
    @JvmField
    var closeIconContent: p_2<k_2, Int, v_2> =
        c_2.c(
            1431681134,
            false,
            CloseIconContentLambda,
        ) as p_2<k_2, Int, v_2>

    // Icon of the second icon button
    @JvmField
    var alternateCloseIcon: p_2<k_2, Int, v_2> =
        c_2.c(
            -1740891355,
            false,
            AlternateCloseIconLambda,
        ) as p_2<k_2, Int, v_2>

    // "Sheet Content" label of the modal sheet's button
    @JvmField
    var sheetBodyLabel: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            -109573774,
            false,
            SheetBodyLabelLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // "Main Content" button label
    @JvmField
    var mainContentLabel: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            -437931272,
            false,
            MainContentLabelLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // Content of the standard sheet: a full-size box holding one button
    @JvmField
    var standardSheetContent: q_2<t.m_2, k_2, Int, v_2> =
        c_2.c(
            -101710000,
            false,
            StandardSheetContentLambda,
        ) as q_2<t.m_2, k_2, Int, v_2>

    // Content of the modal sheet: a 300dp high box holding one button
    @JvmField
    var modalSheetContent: q_2<t.m_2, k_2, Int, v_2> =
        c_2.c(
            -488278488,
            false,
            ModalSheetContentLambda,
        ) as q_2<t.m_2, k_2, Int, v_2>

    // Two icon buttons with empty click handlers
    @JvmField
    var twoButtonSheetContent: q_2<u0_2, k_2, Int, v_2> =
        c_2.c(
            2077832529,
            false,
            TwoButtonSheetContentLambda,
        ) as q_2<u0_2, k_2, Int, v_2>

    // Body: a box padded by the inner padding, holding one button
    @JvmField
    var innerPaddedContent: q_2<m0_2, k_2, Int, v_2> =
        c_2.c(
            1279388334,
            false,
            InnerPaddedContentLambda,
        ) as q_2<m0_2, k_2, Int, v_2>

    // Standard bottom sheet titled "Title" built from the contents above
    @JvmField
    var titledBottomSheet: p_2<k_2, Int, v_2> =
        c_2.c(
            -933436183,
            false,
            TitledBottomSheetLambda,
        ) as p_2<k_2, Int, v_2>

    // Each getter returns its field as it currently stands. The number in the getter's name
    // matches the lambda-N label that the field's lambda passes to m_2.Z; for example, getLambda_1
    // and lambda-1 both belong to the empty bottom-sheet content.
    fun `getLambda_1$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        emptyBottomSheetContent

    fun `getLambda_10$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        showSheetButtonLabel

    // ModalSheetContentLambda reads this getter for its button's label.
    fun `getLambda_11$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        sheetBodyLabel

    fun `getLambda_12$prism_ui_compose_licensingRelease`(): q_2<t.m_2, k_2, Int, v_2> =
        modalSheetContent

    fun `getLambda_13$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        emptyModalContent

    // StandardSheetContentLambda reads this getter for its button's label, so it shows the same
    // "Sheet Content" text as getLambda_11 but under a different key.
    fun `getLambda_2$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        sheetContentLabel

    // TitledBottomSheetLambda reads this getter and passes the result as the third argument of
    // ZMStandardBottomSheet.
    fun `getLambda_3$prism_ui_compose_licensingRelease`(): q_2<t.m_2, k_2, Int, v_2> =
        standardSheetContent

    // TwoButtonSheetContentLambda reads this getter as the icon of its first l0_2.b button.
    fun `getLambda_4$prism_ui_compose_licensingRelease`(): p_2<k_2, Int, v_2> =
        closeIconContent

    // TwoButtonSheetContentLambda reads this getter as the icon of its second l0_2.b button.
    fun `getLambda_5$prism_ui_compose_licensingRelease`(): p_2<k_2, Int, v_2> =
        alternateCloseIcon

    // TitledBottomSheetLambda passes this getter's result as the tenth argument of
    // ZMStandardBottomSheet.
    fun `getLambda_6$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        twoButtonSheetContent

    // InnerPaddedContentLambda reads this getter for its button's label.
    fun `getLambda_7$prism_ui_compose_licensingRelease`(): q_2<u0_2, k_2, Int, v_2> =
        mainContentLabel

    // TitledBottomSheetLambda passes this getter's result as the eleventh argument of
    // ZMStandardBottomSheet.
    fun `getLambda_8$prism_ui_compose_licensingRelease`(): q_2<m0_2, k_2, Int, v_2> =
        innerPaddedContent

    fun `getLambda_9$prism_ui_compose_licensingRelease`(): p_2<k_2, Int, v_2> =
        titledBottomSheet

    // This lambda takes only a composer and an int, with no scope value, and it puts together the
    // whole standard bottom sheet from the other singletons.
    private object TitledBottomSheetLambda : p_2<k_2, Int, v_2> {
        override fun invoke(composer: k_2, i: Int): v_2 {
            // The first branch runs only when i masked with 0xB equals 2 and composer.c() is true.
            // For i = 2 the mask gives 2. For i = 3 it gives 3, and the else branch runs whatever
            // composer.c() returns.
            if ((i and 0xB) == 2 && composer.c()) {
                composer.h()
            } else {
                // m_2.Z and the closing m_2.Y are both guarded by m_2.O(), so they are called as a
                // pair. The key -933436183 is the one given to c_2.c for titledBottomSheet.
                if (m_2.O()) {
                    m_2.Z(-933436183, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-9.<anonymous> (ZMPrismBottomSheet.kt:168)")
                }
                // The value built from 300 by f2.g_2.j goes to ZMStandardBottomSheet as its fifth
                // argument.
                val sheetHeight = f2.g_2.j(300)
                // The getters are called here, each time the lambda runs, and not when the object
                // initializes, so the current field values are used. The trailing numbers are
                // passed on as they stand.
                ZMPrismBottomSheetKt.ZMStandardBottomSheet(
                    null,
                    null,
                    `getLambda_3$prism_ui_compose_licensingRelease`(),
                    null,
                    sheetHeight,
                    null,
                    null,
                    "Title",
                    "Close",
                    `getLambda_6$prism_ui_compose_licensingRelease`(),
                    `getLambda_8$prism_ui_compose_licensingRelease`(),
                    composer,
                    918577536,
                    6,
                    107,
                )
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            // v_2.a is returned on both branches.
            return v_2.a
        }
    }

    // Draws the fixed text "Main Content" through i2_2.b and ignores its scope parameter.
    // InnerPaddedContentLambda shows it through getLambda_7.
    private object MainContentLabelLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            // For example, i = 16 masked with 0x51 gives 16, so the first branch can run if
            // composer.c() is true. i = 17 gives 17, so the text is drawn.
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-437931272, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-7.<anonymous> (ZMPrismBottomSheet.kt:221)")
                }
                // Only the text and the composer are set here. The trailing 6, 0 and 131070 are
                // the same in all four text lambdas.
                i2_2.b(
                    "Main Content",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Has the same shape as MainContentLabelLambda, with the text "Show Bottom Sheet" and the key
    // -481697478.
    private object ShowSheetButtonLabelLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-481697478, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-10.<anonymous> (ZMPrismBottomSheet.kt:286)")
                }
                i2_2.b(
                    "Show Bottom Sheet",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Shows the same "Sheet Content" text as SheetContentLabelLambda but has its own key,
    // -109573774. It feeds ModalSheetContentLambda's button, while SheetContentLabelLambda feeds
    // StandardSheetContentLambda's.
    private object SheetBodyLabelLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-109573774, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-11.<anonymous> (ZMPrismBottomSheet.kt:299)")
                }
                i2_2.b(
                    "Sheet Content",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Text lambda for the standard sheet's button. It differs from SheetBodyLabelLambda only in
    // its key, -912434662, and its lambda-2 label.
    private object SheetContentLabelLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-912434662, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-2.<anonymous> (ZMPrismBottomSheet.kt:205)")
                }
                i2_2.b(
                    "Sheet Content",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    6,
                    0,
                    131070,
                )
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Emits nothing. The else branch holds only the guarded m_2.Z and m_2.Y pair, with no call
    // between them.
    private object EmptyModalContentLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(1356674673, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-13.<anonymous> (ZMPrismBottomSheet.kt:328)")
                }
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Also empty, like EmptyModalContentLambda, but under the key -1415939605.
    private object EmptyBottomSheetContentLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-1415939605, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-1.<anonymous> (ZMPrismBottomSheet.kt:105)")
                }
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Draws one icon through material3 m0_2.b. It differs from AlternateCloseIconLambda only in
    // taking its image from e0.c_2 and not e0.f_2, and in its key.
    private object CloseIconContentLambda : p_2<k_2, Int, v_2> {
        override fun invoke(composer: k_2, i: Int): v_2 {
            if ((i and 0xB) == 2 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(1431681134, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-4.<anonymous> (ZMPrismBottomSheet.kt:176)")
                }
                // k0_2.i with the value from 4 is applied to g_2.E2 first, and w0_2.v with the
                // value from 24 wraps that result. AlternateCloseIconLambda builds the same chain.
                val modifier: g_2 = w0_2.v(k0_2.i(g_2.E2, f2.g_2.j(4)), f2.g_2.j(24))
                androidx.compose.material3.m0_2.b(e0.c_2.a(d0.a_2.a), "", modifier, 0L, composer, 432, 8)
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    private object AlternateCloseIconLambda : p_2<k_2, Int, v_2> {
        override fun invoke(composer: k_2, i: Int): v_2 {
            if ((i and 0xB) == 2 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-1740891355, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-5.<anonymous> (ZMPrismBottomSheet.kt:188)")
                }
                val modifier: g_2 = w0_2.v(k0_2.i(g_2.E2, f2.g_2.j(4)), f2.g_2.j(24))
                // This call uses e0.f_2.a where CloseIconContentLambda uses e0.c_2.a. Everything
                // else in the call is the same.
                androidx.compose.material3.m0_2.b(e0.f_2.a(d0.a_2.a), "", modifier, 0L, composer, 432, 8)
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // Emits two l0_2.b buttons in call order: first with FirstIconClick and the icon from
    // getLambda_4, then with SecondIconClick and the icon from getLambda_5.
    private object TwoButtonSheetContentLambda : q_2<u0_2, k_2, Int, v_2> {
        override fun invoke(
            scope: u0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(2077832529, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-6.<anonymous> (ZMPrismBottomSheet.kt:173)")
                }
                l0_2.b(FirstIconClick, null, false, null, null, `getLambda_4$prism_ui_compose_licensingRelease`(), composer, 196614, 30)
                // Called after the first button, so this button comes second in emission order.
                l0_2.b(SecondIconClick, null, false, null, null, `getLambda_5$prism_ui_compose_licensingRelease`(), composer, 196614, 30)
                if (m_2.O()) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    // This click handler returns v_2.a and does nothing else. The same holds for SecondIconClick
    // and for the three button handlers further down.
    private object FirstIconClick : je.a_2<v_2> {
        override fun invoke(): v_2 = v_2.a
    }

    private object SecondIconClick : je.a_2<v_2> {
        override fun invoke(): v_2 = v_2.a
    }

    // Builds one node and puts a button in it. The steps run in this order: the measure policy,
    // three values read through composer.J, the node branch on composer.r(), the updater writes,
    // emitContent, then the button, then the closing check.
    private object StandardSheetContentLambda : q_2<t.m_2, k_2, Int, v_2> {
        override fun invoke(
            scope: t.m_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-101710000, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-3.<anonymous> (ZMPrismBottomSheet.kt:198)")
                }
                val companion = g_2.E2
                // w0_2.l is applied to g_2.E2 with 0.0f and 1. l1.v_2.b turns this modifier into
                // the materializer that emitContent receives.
                val modifier: g_2 = w0_2.l(companion, 0.0f, 1, null)
                // Emits a box node that holds one aligned button
                composer.C(733328855)
                val alignments = b_2.a
                // BoxMeasureFactory receives the whole b_2.a object here. InnerPaddedContentLambda
                // instead passes alignments.e() to t.f_2.h.
                val measurePolicy: e0_2 = BoxMeasureFactory.measurePolicy(alignments, false, composer, 0, -1323940314)
                val density: d_2 = composer.J(q0_2.d())
                val layoutDirection: f2.q_2 = composer.J(q0_2.g())
                val viewConfiguration: b2_2 = composer.J(q0_2.i())
                val nodes = n1.g_2.A2
                val nodeFactory: je.a_2<n1.g_2> = nodes.a()
                val materializer: q_2<r1_2<n1.g_2>, k_2, Int, v_2> = l1.v_2.b(modifier)
                // h_2.c() runs first whenever composer.t() is not an e_2.
                if (composer.t() !is e_2<*>) {
                    h_2.c()
                }
                composer.f()
                // nodeFactory is handed to composer.Q only on the composer.r() branch. Otherwise
                // composer.d() runs without a factory.
                if (composer.r()) {
                    composer.Q(nodeFactory)
                } else {
                    composer.d()
                }
                // composer.I() comes before m2_2.a(composer), so the updater and the three m2_2.c
                // writes happen after the node branch above.
                composer.I()
                val updater: k_2 = m2_2.a(composer)
                // Each m2_2.c call pairs one value with a member of nodes: measurePolicy with
                // nodes.d(), density with nodes.b() and layoutDirection with nodes.c(). All three
                // go through the same updater.
                m2_2.c(updater, measurePolicy, nodes.d())
                m2_2.c(updater, density, nodes.b())
                m2_2.c(updater, layoutDirection, nodes.c())
                // emitContent receives the materializer and the updater that
                // ComposeLayoutHelper.applyViewConfiguration returns after it applies
                // viewConfiguration. The button is emitted after this call.
                ComposeNodeContentHelper.emitContent(
                    0,
                    materializer,
                    ComposeLayoutHelper.applyViewConfiguration(nodes, updater, viewConfiguration, composer, composer),
                    composer,
                    2058660585,
                )
                // The button modifier comes from t.h_2.a.d with g_2.E2 and alignments.e(). All
                // three content lambdas use this same pair.
                val buttonModifier: g_2 = t.h_2.a.d(companion, alignments.e())
                // n_2.a receives StandardSheetButtonClick as its first argument and the
                // getLambda_2 text as its tenth.
                n_2.a(
                    StandardSheetButtonClick,
                    buttonModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `getLambda_2$prism_ui_compose_licensingRelease`(),
                    composer,
                    805306374,
                    508,
                )
                // The boolean from endNodeAndIsTracing decides whether m_2.Y runs, which closes
                // the pair that m_2.Z opened under m_2.O().
                if (ComposerTraceHelper.endNodeAndIsTracing(composer)) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    private object StandardSheetButtonClick : je.a_2<v_2> {
        override fun invoke(): v_2 = v_2.a
    }

    // Runs the same node steps as StandardSheetContentLambda. It differs in its modifier, its key
    // -488278488, its click handler and its label, which comes from getLambda_11.
    private object ModalSheetContentLambda : q_2<t.m_2, k_2, Int, v_2> {
        override fun invoke(
            scope: t.m_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            if ((i and 0x51) == 16 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    m_2.Z(-488278488, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-12.<anonymous> (ZMPrismBottomSheet.kt:294)")
                }
                val companion = g_2.E2
                // w0_2.o with the value from 300 wraps g_2.E2 first, and w0_2.n with 0.0f and 1
                // wraps that result. Swapping the two calls changes which modifier sits inside.
                val modifier: g_2 = w0_2.n(w0_2.o(companion, f2.g_2.j(300)), 0.0f, 1, null)
                // Emits a box node that holds one aligned button
                composer.C(733328855)
                val alignments = b_2.a
                val measurePolicy: e0_2 = BoxMeasureFactory.measurePolicy(alignments, false, composer, 0, -1323940314)
                val density: d_2 = composer.J(q0_2.d())
                val layoutDirection: f2.q_2 = composer.J(q0_2.g())
                val viewConfiguration: b2_2 = composer.J(q0_2.i())
                val nodes = n1.g_2.A2
                val nodeFactory: je.a_2<n1.g_2> = nodes.a()
                val materializer: q_2<r1_2<n1.g_2>, k_2, Int, v_2> = l1.v_2.b(modifier)
                if (composer.t() !is e_2<*>) {
                    h_2.c()
                }
                composer.f()
                if (composer.r()) {
                    composer.Q(nodeFactory)
                } else {
                    composer.d()
                }
                composer.I()
                val updater: k_2 = m2_2.a(composer)
                m2_2.c(updater, measurePolicy, nodes.d())
                m2_2.c(updater, density, nodes.b())
                m2_2.c(updater, layoutDirection, nodes.c())
                ComposeNodeContentHelper.emitContent(
                    0,
                    materializer,
                    ComposeLayoutHelper.applyViewConfiguration(nodes, updater, viewConfiguration, composer, composer),
                    composer,
                    2058660585,
                )
                val buttonModifier: g_2 = t.h_2.a.d(companion, alignments.e())
                // n_2.a receives ModalSheetButtonClick as its first argument and the getLambda_11
                // text as its tenth.
                n_2.a(
                    ModalSheetButtonClick,
                    buttonModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `getLambda_11$prism_ui_compose_licensingRelease`(),
                    composer,
                    805306374,
                    508,
                )
                // This closes the m_2.Z and m_2.Y pair in the same way as in
                // StandardSheetContentLambda.
                if (ComposerTraceHelper.endNodeAndIsTracing(composer)) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    private object ModalSheetButtonClick : je.a_2<v_2> {
        override fun invoke(): v_2 = v_2.a
    }

    // Receives the padding value as an m0_2 and applies it with k0_2.h before w0_2.l. Unlike the
    // other lambdas, it first folds that argument into the int it checks.
    private object InnerPaddedContentLambda : q_2<m0_2, k_2, Int, v_2> {
        override fun invoke(
            innerPadding: m0_2,
            composer: k_2,
            i: Int,
        ): v_2 {
            // When i has none of the bits in 0xE set, dirty adds 4 if composer.l(innerPadding) is
            // true and 2 if it is false; otherwise i is used unchanged. Example: i = 16 with
            // composer.l false gives 18, which stays 18 under mask 0x5B, so the first branch can
            // run. With composer.l true, i = 16 gives 20, which masks to 16, so the else branch
            // runs.
            val dirty = if ((i and 0xE) == 0) (if (composer.l(innerPadding)) 4 else 2) or i else i
            if ((dirty and 0x5B) == 18 && composer.c()) {
                composer.h()
            } else {
                if (m_2.O()) {
                    // m_2.Z receives the raw i, not dirty.
                    m_2.Z(1279388334, i, -1, "us.zoom.prism.widgets.bottomsheet.ComposableSingletons\$ZMPrismBottomSheetKt.lambda-8.<anonymous> (ZMPrismBottomSheet.kt:211)")
                }
                val companion = g_2.E2
                val modifier: g_2 = w0_2.l(k0_2.h(companion, innerPadding), 0.0f, 1, null)
                val alignments = b_2.a
                val alignment: b_2 = alignments.e()
                // Emits a box node that holds one aligned button
                composer.C(733328855)
                // Unlike the other two content lambdas, the measure policy here comes from t.f_2.h
                // with alignments.e() and 6. Density comes from DensityHelper.currentDensity,
                // which receives the -1323940314 that the others pass to BoxMeasureFactory. The as
                // d_2 cast throws ClassCastException if the result is not a d_2.
                val measurePolicy: e0_2 = t.f_2.h(alignment, false, composer, 6)
                val density = DensityHelper.currentDensity(composer, -1323940314) as d_2
                val layoutDirection: f2.q_2 = composer.J(q0_2.g())
                val viewConfiguration: b2_2 = composer.J(q0_2.i())
                val nodes = n1.g_2.A2
                val nodeFactory: je.a_2<n1.g_2> = nodes.a()
                val materializer: q_2<r1_2<n1.g_2>, k_2, Int, v_2> = l1.v_2.b(modifier)
                if (composer.t() !is e_2<*>) {
                    h_2.c()
                }
                composer.f()
                if (composer.r()) {
                    composer.Q(nodeFactory)
                } else {
                    composer.d()
                }
                composer.I()
                val updater: k_2 = m2_2.a(composer)
                m2_2.c(updater, measurePolicy, nodes.d())
                m2_2.c(updater, density, nodes.b())
                m2_2.c(updater, layoutDirection, nodes.c())
                ComposeNodeContentHelper.emitContent(
                    0,
                    materializer,
                    ComposeLayoutHelper.applyViewConfiguration(nodes, updater, viewConfiguration, composer, composer),
                    composer,
                    2058660585,
                )
                val buttonModifier: g_2 = t.h_2.a.d(companion, alignments.e())
                // The label comes from getLambda_7, which is the "Main Content" text, and the
                // first argument is InnerPaddedButtonClick.
                n_2.a(
                    InnerPaddedButtonClick,
                    buttonModifier,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    `getLambda_7$prism_ui_compose_licensingRelease`(),
                    composer,
                    805306374,
                    508,
                )
                // This closes the m_2.Z and m_2.Y pair, as in the other two content lambdas.
                if (ComposerTraceHelper.endNodeAndIsTracing(composer)) {
                    m_2.Y()
                }
            }
            return v_2.a
        }
    }

    private object InnerPaddedButtonClick : je.a_2<v_2> {
        override fun invoke(): v_2 = v_2.a
    }
}
