/*
 * Keeps one authenticated WebSocket and turns each request into an Observable that completes with
 * its matching reply. connect opens the socket, the listener sends Auth on open, and onAuth marks
 * the socket usable; send only writes frames after that. Requests wait in pending, keyed by frame
 * id, until onMessage hands them their reply, the timeout passes, or dropped fails them all. The
 * wanted flag decides whether dropped schedules a reconnect; disconnect, a refused auth and a
 * takeover push clear it. Callbacks compare their ws with the current socket, so events from a
 * replaced socket are ignored.
 */
package com.alteza.app.socket;

import com.alteza.app.AltezaApplication;
import com.alteza.app.data.ChatCall;
import com.alteza.app.data.event.AltezaEventChatCall;
import com.alteza.app.socket.model.ActivityNotifyEvent;
import com.alteza.app.socket.model.ChatBoxSyncDone;
import com.alteza.app.socket.model.SnapClearSyncDone;
import com.alteza.app.socket.model.SnapSyncDone;
import com.alteza.app.socket.model.SocketAuthSuccess;
import com.alteza.app.socket.model.TcpAuthEvent;
import com.alteza.app.socket.rsp.SocketRsp;
import com.auvchat.proto.club9.Club9Call;
import com.auvchat.proto.club9.Club9Object;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The app's one socket to the server: a WebSocket at <base url>socket, opened after login and closed on
 * logout. Frames are JSON {"id", "type", "data"}; a reply carries its request's id with "code" and "msg",
 * a push from the server carries id 0 and becomes its event on the event bus.
 */
public class SocketManager {
    public static final SocketManager instance = new SocketManager();

    /**
     * Applied per request through timeout(). The timeout disposes the subscription, and its
     * cancellable removes the pending entry, so a late reply is dropped.
     */
    private static final long REQUEST_TIMEOUT_SECONDS = 15;
    private static final long RECONNECT_SECONDS = 5;

    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Ids start at 1 because onMessage treats id 0 as a server push.
     */
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, ObservableEmitter<SocketRsp>> pending = new ConcurrentHashMap<>();
    private WebSocket webSocket;
    /**
     * True only between a successful Auth reply and the socket being dropped; send refuses frames
     * while it is false.
     */
    private boolean authenticated;
    /** Whether the app wants to be connected (logged in and not taken over). */
    private boolean wanted;
    private Disposable reconnect;
    private long profileUid;

    public static SocketManager getInstance() {
        return instance;
    }

    public synchronized void connect() {
        wanted = true;
        // An open or opening socket is reused, so repeated calls only set wanted.
        if (webSocket != null) {
            return;
        }
        post(new SocketStatusEvent(SocketStatusEvent.SocketState.CONNECTING));
        Request request = new Request.Builder().url(AltezaApplication.getInstance().getBaseUrl() + "socket").build();
        // The listener receives this socket as ws in every callback, which is how later checks
        // tell it apart from a newer socket.
        webSocket = client.newWebSocket(request, new Listener());
    }

    public void disconnect() {
        WebSocket ws;
        synchronized (this) {
            wanted = false;
            if (reconnect != null) {
                reconnect.dispose();
                reconnect = null;
            }
            // Only the socket is read under the lock; dropped then closes it and fails its
            // requests.
            ws = webSocket;
        }
        dropped(ws);
    }

    public synchronized boolean isConnected() {
        return authenticated;
    }

    /** Sends a request; the reply (or a failure when none can come) reaches the subscriber. */
    public Observable<SocketRsp> request(String type, Object data) {
        // Runs once per subscriber, so each subscription sends its own frame with a fresh id, and
        // nothing is sent before subscribe.
        return Observable.<SocketRsp>create(emitter -> {
            long id = nextId.getAndIncrement();
            pending.put(id, emitter);
            // Disposing the subscription, or its ending, removes the entry, so a reply that
            // arrives afterwards finds no emitter.
            emitter.setCancellable(() -> pending.remove(id));
            if (!send(id, type, data)) {
                pending.remove(id);
                // tryOnError does nothing if the subscriber is already disposed, instead of
                // raising an undeliverable error.
                emitter.tryOnError(new IOException("socket not connected"));
            }
        }).timeout(REQUEST_TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    /** Tells the server the app is alive; run by HeartbeatTimer. Also keeps the open profile's state fresh. */
    public void heartbeat() {
        // The heartbeat is never entered in pending, so its reply is ignored, and send does
        // nothing while the socket is not authenticated.
        send(nextId.getAndIncrement(), "Heartbeat", null);
        // forceRefresh skips OnlineStatusManager's 10-second throttle, so the open profile is
        // asked about on every beat.
        if (profileUid > 0 && isConnected()) {
            OnlineStatusManager.getInstance().forceRefresh(Collections.singletonList(profileUid));
        }
    }

    /** The user whose profile is open (0 for none): their state is asked for now and with each heartbeat. */
    public void setProfileUid(long uid) {
        profileUid = uid;
        if (uid > 0 && isConnected()) {
            OnlineStatusManager.getInstance().forceRefresh(Collections.singletonList(uid));
        }
    }

    public void queryOnlineStatus(List<Long> uids) {
        OnlineStatusManager.getInstance().refresh(uids);
    }

    private synchronized boolean send(long id, String type, Object data) {
        // Request frames go out only after Auth has succeeded; the listener sends the Auth frame
        // itself directly.
        if (webSocket == null || !authenticated) {
            return false;
        }
        // WebSocket.send returns false when the frame cannot be queued, such as while the socket
        // is closing, and request() then fails at once.
        return webSocket.send(frame(id, type, data));
    }

    private String frame(long id, String type, Object data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("id", id);
        frame.addProperty("type", type);
        frame.add("data", gson.toJsonTree(data));
        return gson.toJson(frame);
    }

    private void onMessage(WebSocket ws, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        // A frame with no id counts as a push, the same as id 0.
        long id = frame.has("id") ? frame.get("id").getAsLong() : 0;
        String type = frame.get("type").getAsString();
        JsonElement data = frame.get("data");
        if (id == 0) {
            onPush(type, data);
            return;
        }
        int code = frame.has("code") ? frame.get("code").getAsInt() : 0;
        // A missing code counts as 0, and a missing or JSON-null msg becomes an empty string.
        String msg = frame.has("msg") && !frame.get("msg").isJsonNull() ? frame.get("msg").getAsString() : "";
        SocketRsp rsp = new SocketRsp(code, msg, data);
        // The Auth reply is matched by type rather than by id, because its frame was never entered
        // in pending.
        if ("Auth".equals(type)) {
            onAuth(ws, rsp);
            return;
        }
        // remove delivers each reply once; a reply for an unknown, timed-out or disposed id is
        // dropped.
        ObservableEmitter<SocketRsp> emitter = pending.remove(id);
        if (emitter != null) {
            emitter.onNext(rsp);
            emitter.onComplete();
        }
    }

    private void onAuth(WebSocket ws, SocketRsp rsp) {
        // A refused session must not reconnect, so wanted is cleared before dropped decides
        // whether to schedule a reconnect.
        if (rsp.getCode() != 0) {
            synchronized (this) {
                wanted = false;
            }
            post(new TcpAuthEvent());
            dropped(ws);
            return;
        }
        synchronized (this) {
            // An Auth reply from a socket that was already replaced or dropped must not mark the
            // current socket authenticated.
            if (ws != webSocket) {
                return;
            }
            authenticated = true;
        }
        SocketHeartbeat.setActive(true);
        post(new SocketStatusEvent(SocketStatusEvent.SocketState.CONNECTED));
        // Posted after CONNECTED, so listeners for the auth type already see isConnected() as
        // true.
        post(new SocketAuthSuccess(rsp.getRsp(JsonObject.class).get("auth_type").getAsInt()));
    }

    private void onPush(String type, JsonElement data) {
        Object event;
        switch (type) {
            case "ChatBoxSyncDone":
                event = new ChatBoxSyncDone();
                break;
            case "SnapSyncDone":
                // The payload is passed on as JSON text, which SnapSyncDone parses when first
                // asked.
                event = new SnapSyncDone(String.valueOf(data));
                break;
            case "SnapClearSyncDone":
                event = new SnapClearSyncDone();
                break;
            case "ActivityNotifyEvent":
                event = new ActivityNotifyEvent();
                break;
            case "SysNotify":
                event = new SocketRsp(0, "", data).getRsp(Club9Object.SysNotify.class);
                break;
            case "ChatCallRsp":
                // A call of the own user changed (invited, accepted, refused, ended ...).
                ChatCall call = ChatCall.fromProtoObj(new SocketRsp(0, "", data).getRsp(Club9Call.ChatCallRsp.class).getCall());
                // A call the converter returns null for is dropped without posting an event.
                if (call == null) {
                    return;
                }
                event = new AltezaEventChatCall(call);
                break;
            case "TcpAuthEvent":
                // Taken over by a login elsewhere: the server closes the socket, and it is not reopened.
                synchronized (this) {
                    wanted = false;
                }
                event = new TcpAuthEvent();
                break;
            default:
                // Push types not listed here are ignored.
                return;
        }
        post(event);
    }

    /** The socket ws is gone (closed, failed or refused): forget it, fail its requests, reconnect if wanted. */
    private void dropped(WebSocket ws) {
        synchronized (this) {
            // Proceeds only for the current socket. The listener can report both onClosing and
            // onFailure, and disconnect can race them, so only the first call does the cleanup.
            if (ws == null || ws != webSocket) {
                return;
            }
            webSocket = null;
            authenticated = false;
            if (wanted) {
                // The timer checks wanted again, since a takeover push or a refused auth may have
                // cleared it during the 5-second wait.
                reconnect = Observable.timer(RECONNECT_SECONDS, TimeUnit.SECONDS).subscribe(t -> {
                    synchronized (this) {
                        if (wanted) {
                            connect();
                        }
                    }
                });
            }
        }
        // 1000 is the WebSocket protocol's normal-closure code.
        ws.close(1000, null);
        SocketHeartbeat.setActive(false);
        // Iterates over a copy, because each emitter's cancellable removes its own entry from
        // pending as it terminates.
        for (ObservableEmitter<SocketRsp> emitter : new ArrayList<>(pending.values())) {
            emitter.tryOnError(new IOException("socket closed"));
        }
        pending.clear();
        post(new SocketStatusEvent(SocketStatusEvent.SocketState.DISCONNECTED));
    }

    private static void post(Object event) {
        // Nothing is posted while the application has no event bus.
        if (AltezaApplication.getEventBus() != null) {
            AltezaApplication.getEventBus().post(event);
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            // Auth is the one frame sent before authenticated is true, so it bypasses send.
            ws.send(frame(nextId.getAndIncrement(), "Auth", SocketSessionManager.authData()));
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            SocketManager.this.onMessage(ws, text);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // The socket counts as dropped as soon as the server starts closing, without waiting
            // for onClosed.
            dropped(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            dropped(ws);
        }
    }
}
