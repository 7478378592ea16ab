package com.selreRix.app.task;

/**
 * Listener for response of remote calls.
 */
public interface CompleteListener {
    /**
     * Result arrives as Object; implementers cast it to the expected type.
     */
    public void onRemoteCallComplete(Object jsonFromNet);

    public void onRemoteErrorOccur(Object errorMsgFromNet);
}
