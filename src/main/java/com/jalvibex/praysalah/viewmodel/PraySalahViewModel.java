/*
 * Holds one hanfi flag as LiveData that starts with no value, so observers receive nothing until
 * setHanfi is first called.
 */
package com.jalvibex.praysalah.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class PraySalahViewModel extends AndroidViewModel {

    MutableLiveData<Boolean> hanfi = new MutableLiveData<>();

    public PraySalahViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getHanfi() {
        return hanfi;
    }

    public void setHanfi(boolean hanfi) {
        // postValue may be called from any thread; observers get the value on a later main-thread
        // pass, and only the last of several quick posts is delivered.
        this.hanfi.postValue(hanfi);
    }
}
