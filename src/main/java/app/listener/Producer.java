/*
 * A producer delivers its product to a consumer wrapped in a Firebase Provider, which the consumer
 * accepts.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.google.firebase.inject.Provider;

/**
 * 生产者
 * @param    <T> 产品
 */
public interface Producer<T>{
    void produce(@NonNull Consumer<T> consumer);

    interface Consumer<T>{
        void accept(Provider<T> adListener);
    }
}
