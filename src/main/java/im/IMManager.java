package im;

import com.alteza.app.AltezaApplication;
import com.alteza.app.data.ChatBox;
import com.alteza.app.data.Snap;
import com.alteza.app.data.event.AltezaEventChatSnapUnreadCountChanged;
import com.alteza.app.greendao.ChatBoxDao;
import com.alteza.app.greendao.DaoSession;
import com.alteza.app.greendao.SnapDao;
import com.alteza.app.socket.OnlineStatusSocket;
import com.alteza.app.socket.model.ChatBoxSyncDone;
import com.alteza.app.socket.model.SnapClearSyncDone;
import com.alteza.app.socket.model.SnapSyncDone;
import com.alteza.http.model.ChatSyncData;
import com.alteza.http.rsp.CommonRsp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dao.DaoManager;

/**
 * Keeps the chat store in step with the server and keeps read marks and drafts. The server's sync pushes
 * (ChatBoxSyncDone, SnapSyncDone, SnapClearSyncDone) reach this first, on the socket's thread: it fetches the
 * boxes and messages and mirrors them into the store, so the screens that reload on the same event read them;
 * after each mirror and read mark AltezaEventChatSnapUnreadCountChanged lets the screens recount.
 */
public class IMManager {
    private static final IMManager instance = new IMManager();

    private IMManager() {
        AltezaApplication.getEventBus().register(this);
    }

    public static IMManager getInstance() {
        return instance;
    }

    public DaoSession getDatabase() {
        return DaoManager.getInstance().getDaoSession();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    public void onEvent(ChatBoxSyncDone event) {
        sync();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    public void onEvent(SnapSyncDone event) {
        sync();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 100)
    public void onEvent(SnapClearSyncDone event) {
        sync();
    }

    /** Fetches the own boxes and messages and mirrors them; a failed fetch leaves the store as it was. */
    public synchronized void sync() {
        try {
            CommonRsp<ChatSyncData> rsp = AltezaApplication.getInstance().getCommonApi().syncChats().blockingFirst();
            if (rsp.getCode() == 0 && rsp.getData() != null) {
                mirror(rsp.getData().boxes, rsp.getData().snaps);
                AltezaApplication.getEventBus().post(new AltezaEventChatSnapUnreadCountChanged());
            }
        } catch (RuntimeException ignored) {
        }
    }

    /** The store holds just these boxes and messages afterwards; drafts stay. */
    private void mirror(List<ChatBox> boxes, List<Snap> snaps) {
        DaoSession session = getDatabase();
        Set<Long> boxIds = new HashSet<>();
        for (ChatBox box : boxes) {
            boxIds.add(box.getId());
        }
        Set<Long> snapIds = new HashSet<>();
        for (Snap snap : snaps) {
            snapIds.add(snap.getId());
        }
        session.runInTx(() -> {
            List<ChatBox> gone = new ArrayList<>();
            for (ChatBox box : session.getChatBoxDao().loadAll()) {
                if (!boxIds.contains(box.getId())) {
                    gone.add(box);
                }
            }
            DaoManager.getInstance().deleteChatBoxes(gone);
            List<Long> staleSnaps = new ArrayList<>();
            for (Snap snap : session.getSnapDao().queryBuilder().where(SnapDao.Properties.Status.notEq(Snap.STATUS_DRAFT)).list()) {
                if (!snapIds.contains(snap.getId())) {
                    staleSnaps.add(snap.getId());
                }
            }
            session.getSnapDao().deleteByKeyInTx(staleSnaps);
            session.getChatBoxDao().insertOrReplaceInTx(boxes);
            session.getSnapDao().insertOrReplaceInTx(snaps);
        });
    }

    /** Everything up to the message of time is read: the box's unread count goes to 0, here and on the server. */
    public void markRead(long chatBoxId, long time) {
        OnlineStatusSocket.markRead(chatBoxId, time).subscribe(rsp -> { }, e -> { });
        ChatBoxDao dao = getDatabase().getChatBoxDao();
        ChatBox chatBox = dao.load(chatBoxId);
        if (chatBox != null && chatBox.getUnread_count() != 0) {
            chatBox.setUnread_count(0);
            dao.update(chatBox);
            AltezaApplication.getEventBus().post(new AltezaEventChatSnapUnreadCountChanged());
        }
    }

    public void deleteDraft(long chatBoxId) {
        getDatabase().getSnapDao().queryBuilder().where(SnapDao.Properties.Chatbox_id.eq(chatBoxId),
                SnapDao.Properties.Status.eq(Snap.STATUS_DRAFT)).buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
