/*
 * Exposes the COROUTINE_SUSPENDED constant as a plain Object marker.
 */
package app.coroutines;

class CoroutineIntrinsics {

    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
