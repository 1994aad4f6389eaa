package us.zoom.proguard

/** What happened, as a share viewer's model is told. */
interface ViewerIntent

sealed class ShareViewerIntent : ViewerIntent {
    /** The presenter's layout changed to status. */
    data class PresentStatusChanged(val status: PresentModeStatus) : ShareViewerIntent()

    /** The active share changed (another sharer or another source). */
    object Reset : ShareViewerIntent()

    /** The meeting's cloud document (whiteboard) UI changed. */
    object CloudDocumentChanged : ShareViewerIntent()
}

/** The share sources a viewer can see. */
enum class ShareSourceType {
    Normal,
    Whiteboard
}

/**
 * Decides which share source a viewer sees: a reset goes back to the normal share, a cloud document change
 * brings the whiteboard, and a present-layout change follows the presented status.
 */
class ShareSourceUsecase(private val initialSourceType: ShareSourceType = ShareSourceType.Normal) {
    private var state = initialSourceType

    fun initialSourceType(): ShareSourceType = initialSourceType

    fun handleIntent(intent: ShareViewerIntent) {
        state = when (intent) {
            is ShareViewerIntent.PresentStatusChanged ->
                if (intent.status == PresentModeStatus.WHITEBOARD) ShareSourceType.Whiteboard else ShareSourceType.Normal
            ShareViewerIntent.Reset -> ShareSourceType.Normal
            ShareViewerIntent.CloudDocumentChanged -> ShareSourceType.Whiteboard
        }
    }

    fun currentState(): ShareSourceType = state
}
