package us.zoom.proguard;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Live data observed without a lifecycle owner: observe() hands back a handle that removes the observer.
 */
public class ObservableEvent<T> extends MutableLiveData<T> {

    public ObserverHandle<T> observe(Observer<T> observer) {
        observeForever(observer);
        return new ObserverHandle<>(observer);
    }

    public void removeObserver(ObserverHandle<T> handle) {
        removeObserver(handle.observer);
    }
}
