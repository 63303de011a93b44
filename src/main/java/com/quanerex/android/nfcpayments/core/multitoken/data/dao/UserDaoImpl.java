/*
 * Builds Room statement adapters for the `user` table, whose only column is `id`. The constructor
 * creates an insertion adapter that binds a user's id as the single parameter of an INSERT OR
 * REPLACE statement. It also creates delete and update adapters that key on the same id. The
 * database is kept in a public field so that query callables can run reads against it.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser;

public final class UserDaoImpl implements UserDao {

    /**
     * Read directly by UserIdQueryCallable, which runs its query through this database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapterOfLocalUser;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapterOfLocalUser = new EntityInsertionAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LocalUser user = (LocalUser) entity;
                // A user without an id is written with SQL NULL in the id slot rather than being
                // passed to bindString.
                if (user.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getId());
                }
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes inserting a user whose id already exists overwrite that row
                // instead of failing on the conflict.
                return "INSERT OR REPLACE INTO `user` (`id`) VALUES (?)";
            }
        };
        // The deletion and update adapters are created but not kept.
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LocalUser user = (LocalUser) entity;
                if (user.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getId());
                }
            }

            @Override
            public final String createQuery() {
                // Deletes are matched by id alone, so a user with a null id binds NULL here.
                return "DELETE FROM `user` WHERE `id` = ?";
            }
        };
        new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                LocalUser user = (LocalUser) entity;
                if (user.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, user.getId());
                }
                // Parameter 1 is the new value after SET and parameter 2 is the WHERE key. Both
                // come from the same id, so the matched row keeps its id.
                if (user.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, user.getId());
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR REPLACE `user` SET `id` = ? WHERE `id` = ?";
            }
        };
    }
}
