// Short name of kotlin.Unit, as the bottom sheet and menu ComposableSingletons files use it (v_2.a: see shortnames).
package xd

typealias v_2 = Unit
