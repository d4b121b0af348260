package dao;

import com.alteza.app.AltezaApplication;
import com.alteza.app.data.ChatBox;
import com.alteza.app.data.User;
import com.alteza.app.greendao.ChatBoxDao;
import com.alteza.app.greendao.DaoMaster;
import com.alteza.app.greendao.DaoSession;
import com.alteza.app.greendao.SnapDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.ArrayList;
import java.util.List;

/** The chat store: one greenDAO database per logged-in user (alteza_chat_<uid>.db). */
public class DaoManager {
    private static final DaoManager instance = new DaoManager();

    private DaoSession daoSession;
    private long sessionUid = -1;
    private AltezaApplication sessionApp;

    public static DaoManager getInstance() {
        return instance;
    }

    /**
     * The session of the current user's database, opened on first use and again after a change of user (or of the
     * application, as between tests). It keeps no identity scope: every query reads the rows as they are.
     */
    public synchronized DaoSession getDaoSession() {
        AltezaApplication app = AltezaApplication.getInstance();
        long uid = app.getUid();
        if (daoSession == null || uid != sessionUid || app != sessionApp) {
            if (daoSession != null) {
                daoSession.getDatabase().close();
            }
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(app, "alteza_chat_" + uid + ".db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession(IdentityScopeType.None);
            sessionUid = uid;
            sessionApp = app;
        }
        return daoSession;
    }

    /** Removes the boxes and all their messages. */
    public void deleteChatBoxes(List<ChatBox> chatBoxes) {
        if (chatBoxes.isEmpty()) {
            return;
        }
        DaoSession session = getDaoSession();
        List<Long> ids = new ArrayList<>();
        for (ChatBox chatBox : chatBoxes) {
            ids.add(chatBox.getId());
        }
        session.runInTx(() -> {
            session.getSnapDao().queryBuilder().where(SnapDao.Properties.Chatbox_id.in(ids))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            session.getChatBoxDao().deleteByKeyInTx(ids);
        });
    }

    /** Keeps the newest profile of a user in the boxes they belong to. */
    public void saveUser(User user) {
        if (user == null) {
            return;
        }
        ChatBoxDao dao = getDaoSession().getChatBoxDao();
        for (ChatBox chatBox : dao.loadAll()) {
            List<User> users = chatBox.getUsers();
            for (int i = 0; i < users.size(); i++) {
                if (users.get(i).getUid() == user.getUid()) {
                    users.set(i, user);
                    dao.update(chatBox);
                }
            }
        }
    }
}
