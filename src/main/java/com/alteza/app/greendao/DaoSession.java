/*
 * Gives one session its own ChatBoxDao and SnapDao, each built from the master's config with an
 * identity scope of the requested type. Registering them by entity class lets the session's
 * generic insert, load and delete calls reach the right DAO.
 */
package com.alteza.app.greendao;

import com.alteza.app.data.ChatBox;
import com.alteza.app.data.Snap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** The chat store's DAOs over one database. */
public class DaoSession extends AbstractDaoSession {
    private final ChatBoxDao chatBoxDao;
    private final SnapDao snapDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity scope private, so sessions don't share entity
        // caches and the master's map stays as it was for the next session.
        DaoConfig chatBoxDaoConfig = daoConfigMap.get(ChatBoxDao.class).clone();
        chatBoxDaoConfig.initIdentityScope(type);
        DaoConfig snapDaoConfig = daoConfigMap.get(SnapDao.class).clone();
        snapDaoConfig.initIdentityScope(type);
        chatBoxDao = new ChatBoxDao(chatBoxDaoConfig, this);
        snapDao = new SnapDao(snapDaoConfig, this);
        registerDao(ChatBox.class, chatBoxDao);
        registerDao(Snap.class, snapDao);
    }

    public ChatBoxDao getChatBoxDao() {
        return chatBoxDao;
    }

    public SnapDao getSnapDao() {
        return snapDao;
    }
}
