/*
 * Keeps the viewer's current share source in a StateFlow and routes share intents to a
 * ShareSourceUsecase. sendIntent passes a ShareViewerIntent to the use case and then copies the
 * use case's currentState into the flow; other ViewerIntent types are ignored. A collector started
 * in init runs for the life of viewModelScope and clears remote-control panels whenever the state
 * is Normal. Because a StateFlow hands its current value to a new collector and skips repeats of
 * equal values, the cleanup runs for an initial Normal but not again for Normal after Normal.
 */
package com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import us.zoom.proguard.AppLogger
import us.zoom.proguard.RemoteControlFloatPanel
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.ShareSourceUsecase
import us.zoom.proguard.ShareViewerIntent
import us.zoom.proguard.ViewerIntent
import us.zoom.proguard.ZmConfMainHelper
import us.zoom.videomeetings.R

class ShareViewerChooserViewModel(private val shareSourceUsecase: ShareSourceUsecase) : ViewModel() {

    companion object {
        private const val TAG = "ShareViewerChooserViewModel"
    }

    /**
     * Seeded from the use case, so the collector sees the starting source before any intent
     * arrives.
     */
    private val sourceStateFlow = MutableStateFlow(shareSourceUsecase.initialSourceType())
    private val sourceState = sourceStateFlow.asStateFlow()

    private class SourceStateCollector(private val viewModel: ShareViewerChooserViewModel) :
        FlowCollector<ShareSourceType> {
        override suspend fun emit(value: ShareSourceType) {
            // Only Normal triggers cleanup; every other source type is ignored.
            if (value == ShareSourceType.Normal) {
                viewModel.disableOldRemoteControl()
            }
        }
    }

    init {
        viewModelScope.launch {
            // collect suspends until viewModelScope is cancelled.
            sourceState.collect(SourceStateCollector(this@ShareViewerChooserViewModel))
        }
    }

    private fun disableOldRemoteControl() {
        AppLogger.e(TAG, "[disableOldRemoteControl]")
        // Nothing happens when there is no dynamic view manager.
        ZmConfMainHelper.getDynamicViewManager()?.let {
            (it.findPanel(R.layout.zm_dynamic_rc_float_panel) as? RemoteControlFloatPanel)?.let {rcPanel->
                rcPanel.setState(needMouse = false, needChecked = false)
            }
            // The float panel's state is reset before the panels are removed; the cast is skipped
            // if the found panel is not a RemoteControlFloatPanel.
            it.removePanel(R.layout.zm_dynamic_view_share_state_panel)
            it.removePanel(R.layout.zm_dynamic_rc_float_panel) // RemoteControlFloatPanel destroy
            it.removePanel(R.layout.zm_dynamic_rc_mouse)
        }
    }

    fun sendIntent(intent: ViewerIntent) {
        AppLogger.e(TAG, "[sendIntent] intent:" + intent)
        when (intent) {
            is ShareViewerIntent -> {
                shareSourceUsecase.handleIntent(intent)
                // The previous value is ignored; if the new state equals the old one, collectors
                // get no new emission.
                sourceStateFlow.update {
                    shareSourceUsecase.currentState()
                }
            }
        }
    }

    /**
     * Exposed read-only, so only sendIntent changes the state.
     */
    fun getSourceState(): StateFlow<ShareSourceType> = sourceState

}
