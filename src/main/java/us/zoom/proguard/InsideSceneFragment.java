package us.zoom.proguard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment shown as a scene inside the main meeting page. Its observers on the conference UI events are
 * removed when its view goes.
 */
public abstract class InsideSceneFragment<T> extends Fragment {
    protected final BaseAddOrRemoveConfLiveDataImpl mBaseAddOrRemoveConfLiveDataImpl = new BaseAddOrRemoveConfLiveDataImpl();

    protected abstract String getTAG();

    protected abstract String getFragmentTAG();

    /** Sets up the fragment's own live data, once its view exists. */
    protected abstract void initLiveData();

    /** Registers the fragment with the conference UI, once its view exists. */
    protected abstract void registerUIs();

    /** Unregisters what registerUIs() registered, when the view goes. */
    protected abstract void unRegisterUIs();

    public abstract T getCurrentInsideScene();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLiveData();
        registerUIs();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterUIs();
        mBaseAddOrRemoveConfLiveDataImpl.removeObservers(FragmentKeys.of(this));
    }
}
