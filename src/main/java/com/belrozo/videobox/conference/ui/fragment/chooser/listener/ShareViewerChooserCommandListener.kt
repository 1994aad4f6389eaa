/*
 * Turns conference live-data events into intents for a ShareViewerChooserViewModel that is fetched
 * through the constructor callback each time an event arrives. attachFragment registers one
 * present-mode observer and three conf-UI observers against the fragment's activity and lifecycle
 * owner, and release unregisters them. The listening flag makes repeated attach or release calls
 * no-ops. Each observer drops its intent when the callback returns null or silent mode is on. A
 * layout change becomes PresentStatusChanged, a change of active sharer or share source becomes
 * Reset, and a cloud document change becomes CloudDocumentChanged.
 */
package com.belrozo.videobox.conference.ui.fragment.chooser.listener

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.fragment.chooser.viewmodel.ShareViewerChooserViewModel
import com.belrozo.videobox.conference.viewmodel.livedata.ZmPresentModeLiveDataType
import us.zoom.proguard.AppLogger
import us.zoom.proguard.ConfLiveDataHelper
import us.zoom.proguard.PresentModeStatus
import us.zoom.proguard.ShareViewerIntent
import us.zoom.proguard.ZmFragmentUtils
import us.zoom.proguard.ZmPresentUtils

/**
 * 观众侧ViewModel的回调类
 */
class ShareViewerChooserCommandListener(private val viewModelCallback: () -> ShareViewerChooserViewModel?) {

    companion object {
        private const val TAG = "ShareViewerChooserCommandListener"
    }

    /**
     * Created on first use without locking, so it must only be touched from a single thread.
     */
    private val confLiveData: ConfLiveDataHelper by lazy(LazyThreadSafetyMode.NONE) { ConfLiveDataHelper() }
    /**
     * Only true after both registrations succeed, and false again after stopListener, so observers
     * are never registered twice.
     */
    private var listening = false

    private fun startListener(attachedFragment: Fragment) {
        if (listening) {
            return
        }
        // Returning here leaves listening false, so a later attachFragment call can retry once the
        // fragment has an activity and lifecycle owner.
        val activity = attachedFragment.activity ?: return
        val lifecycleOwner = ZmFragmentUtils.lifecycleOwnerOf(attachedFragment) ?: return
        AppLogger.e(TAG, "[startListener]")
        confLiveData.registerPresentObservers(
            activity, lifecycleOwner, hashMapOf(
                ZmPresentModeLiveDataType.ON_PRESENT_LAYOUT_CHANGED to Observer { presentModeStatus ->
                    run {
                        // The observed value is untyped here, so anything that is not a
                        // PresentModeStatus is ignored.
                        if (presentModeStatus is PresentModeStatus) {
                            val intent = ShareViewerIntent.PresentStatusChanged(presentModeStatus)
                            invokeViewModelCallback()?.let {
                                runIfModelValid(it) { model ->
                                    model.sendIntent(intent)
                                }
                            }
                        }
                    }
                }
            )
        )
        confLiveData.registerConfUiObservers(
            activity, lifecycleOwner, hashMapOf(
                ZmConfUICmdType.SHARE_ACTIVE_USER_CHANGED to Observer {
                    invokeViewModelCallback()?.let {
                        runIfModelValid(it) { model ->
                            model.sendIntent(ShareViewerIntent.Reset)
                        }
                    }
                },
                ZmConfUICmdType.SHARE_SOURCE_CHANGE to Observer {
                    invokeViewModelCallback()?.let { viewModel->
                        runIfModelValid(viewModel) { model ->
                            model.sendIntent(ShareViewerIntent.Reset)
                        }
                    }
                },
                ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED to Observer {
                    invokeViewModelCallback()?.let {
                        runIfModelValid(it) { model ->
                            model.sendIntent(ShareViewerIntent.CloudDocumentChanged)
                        }
                    }
                }
            )
        )
        // Set only at the end, after both observer groups are in place.
        listening = true
    }

    private fun stopListener() {
        if (!listening) {
            return
        }
        AppLogger.e(TAG, "[stopListener]")
        confLiveData.unregisterAll()
        // Cleared so a later attachFragment can register fresh observers.
        listening = false
    }

    // 静默模式下不向ViewModel发送意图
    private fun runIfModelValid(
        model: ShareViewerChooserViewModel,
        afterValidated: (ShareViewerChooserViewModel) -> Unit
    ) {
        run {
            // Silent mode is checked on every event rather than at registration, so toggling it
            // takes effect on the next event.
            val validModel = if (ZmPresentUtils.isInSilentMode()) {
                null
            } else {
                model
            }
            validModel
        }?.let { validatedModel ->
            afterValidated(validatedModel)
        }
    }

    /**
     * Not cached: each event asks again, so a view model that goes away or is replaced later is
     * picked up, and null skips the intent.
     */
    private fun invokeViewModelCallback() = viewModelCallback.invoke()

    fun attachFragment(attachedFragment: Fragment) {
        startListener(attachedFragment)
    }

    fun release() {
        stopListener()
    }

}
