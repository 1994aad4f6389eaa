/*
 * Activity-scoped view model that lets parts of the share chooser in one conference activity
 * signal the chosen source to each other. get hands out one shared instance per ZmConfActivity
 * through ViewModelProvider. The two choose methods each emit true on their own SharedFlow from
 * viewModelScope. These flows have no replay, so a collector that subscribes after an emission
 * never sees it. Separately, updateCurrentSourceType stores a plain field that
 * isWhiteboardShareSourceChosen later compares against Whiteboard.
 */
package com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.conference.ui.ZmConfActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.AppLogger
import us.zoom.proguard.BooleanTextBuilder
import us.zoom.proguard.ShareSourceType
import us.zoom.proguard.TextBuilder

/**
 * 共享观众选择面板的通信ViewModel
 */
class ShareViewerChooserCommunicateViewModel : ViewModel() {

    companion object {
        private const val TAG = "ShareViewerChooserCommunicateViewModel"

        /**
         * Returns null for a null activity or any activity that is not a ZmConfActivity.
         */
        fun get(activity: FragmentActivity?): ShareViewerChooserCommunicateViewModel? {
            return run {
                if (activity !is ZmConfActivity) {
                    null
                } else {
                    activity
                }
            }?.let {
                // The provider is keyed to the activity, so every caller in the same activity gets
                // the same instance until the activity's store is cleared.
                ViewModelProvider(it).get(ShareViewerChooserCommunicateViewModel::class.java)
            }
        }
    }

    /**
     * Null until the first update, in which case isWhiteboardShareSourceChosen returns false.
     */
    private var currentSourceType: ShareSourceType? = null
    /**
     * Default MutableSharedFlow: replay 0 and no buffer, so emit suspends until current
     * subscribers take the value and is dropped when there are none.
     */
    private val normalSourceFlow = MutableSharedFlow<Boolean>()
    private val whiteboardSourceFlow = MutableSharedFlow<Boolean>()

    fun chooseNormalShareSource() {
        // emit is suspending, so it runs in a coroutine; it is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            AppLogger.e(TAG, "[chooseNormalShareSource]")
            normalSourceFlow.emit(true)
        }
    }

    fun updateCurrentSourceType(sourceType: ShareSourceType?) {
        AppLogger.e(
            TAG, TextBuilder.begin("[updateCurrentSourceType] ").append(currentSourceType).append(" -> ")
                .append(sourceType).toString()
        )
        currentSourceType = sourceType
    }

    fun chooseWhiteboardShareSource() {
        viewModelScope.launch {
            AppLogger.e(TAG, "[chooseWhiteboardShareSource]")
            whiteboardSourceFlow.emit(true)
        }
    }

    /**
     * Read-only views, so code outside can collect but not emit.
     */
    private val normalSourceState: SharedFlow<Boolean> = normalSourceFlow
    private val whiteboardSourceState: SharedFlow<Boolean> = whiteboardSourceFlow

    fun getNormalSourceStateFlow(): SharedFlow<Boolean> {
        return normalSourceState
    }

    fun getWhiteboardSourceStateFlow(): SharedFlow<Boolean> {
        return whiteboardSourceState
    }

    fun isWhiteboardShareSourceChosen(): Boolean {
        // Example: a null or Normal current type gives false; only Whiteboard gives true.
        val result = (currentSourceType == ShareSourceType.Whiteboard)
        AppLogger.e(TAG, BooleanTextBuilder.begin("[isWhiteboardShareSourceChoosen] result:", result, ", current source type:").append(currentSourceType).toString())
        return result
    }
}
