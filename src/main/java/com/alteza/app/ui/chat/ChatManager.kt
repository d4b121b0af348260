package com.alteza.app.ui.chat

import com.alteza.app.data.Snap

/**
 * The system inbox's side of the chat engine: the callbacks its screen listens to. System notices arrive
 * by page from the server, so nothing here sends; a notice's links open from its text.
 */
class ChatManager {
    private var onSnapAdded: (Snap) -> Unit = {}
    private var onProgress: (Snap, Int, Int) -> Unit = { _, _, _ -> }
    private var onProgressFinished: (Snap, String) -> Unit = { _, _ -> }
    private var onSnapUpdated: (Snap) -> Unit = {}

    fun setOnSnapAddedListener(listener: (Snap) -> Unit) { onSnapAdded = listener }

    fun setOnProgressListener(listener: (Snap, Int, Int) -> Unit) { onProgress = listener }

    fun setOnProgressFinishedListener(listener: (Snap, String) -> Unit) { onProgressFinished = listener }

    fun setOnSnapUpdatedListener(listener: (Snap) -> Unit) { onSnapUpdated = listener }

    /** A tap on a notice: it has nothing to open beyond its links. */
    fun onSnapClick(snap: Snap) {
    }

    /** An action on a notice (its picture tapped): the notice is shown again as it is. */
    fun onSnapAction(snap: Snap) {
        onSnapUpdated(snap)
    }
}
