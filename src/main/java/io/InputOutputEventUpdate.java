package io;

/**
 * Listener told by InputOutputValue when its input or output is updated.
 */
public interface InputOutputEventUpdate {

        void onUpdateInputOutput();

}
