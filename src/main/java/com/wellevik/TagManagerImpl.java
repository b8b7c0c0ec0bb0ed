/*
 * Keeps key/value tags in the local database through TagsDao and serves them through inner
 * ModuleTask classes, each run either synchronously or with a callback. Add, remove, remove-all,
 * set and sync tasks take the shared fair lock through withLock, and notifyTagsToResync takes it
 * directly; read tasks run without it. Removal is soft: rows are flagged deleted and unsynced,
 * single-key reads skip flagged rows, and list reads use getActive. When a change is written, the
 * sync manager is asked to sync tags, and SyncTagsTask then uploads the active tags and cleans
 * local rows against the server response.
 */
package com.wellevik;

import android.text.TextUtils;
import android.util.Pair;

import com.wellevik.database.DatabaseManager;
import com.wellevik.database.dao.TagsDao;
import com.wellevik.debug.Logger;
import com.wellevik.debug.Tag;
import com.wellevik.exceptions.PmaDeviceDeletedError;
import com.wellevik.exceptions.WelleVikError;
import com.wellevik.models.TagImpl;
import com.wellevik.tasks.ModuleTask;
import com.wellevik.tasks.NetworkTask;
import com.wellevik.tasks.sync.UploadTagsTask;
import com.wellevik.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Default TagManager implementation.
 */
public class TagManagerImpl extends AbstractModuleManager implements TagManager {

    /**
     * Log category passed to every Logger call in this class.
     */
    private static final Tag TAG = Tag.TAGS;

    // Maximum tags that can be added.
    private static final int TAGS_UPPER_LIMIT = 20;

    // Lock for synchronising tasks.
    private ReentrantLock mLock = new ReentrantLock(true);

    /**
     * Internal constructor.
     */
    TagManagerImpl() {

    }

    /**
     * Runs the upload synchronously under the shared lock; a null result from execute is reported
     * as false.
     */
    public boolean syncTags() {
        Boolean result = ((SyncTagsTask) new SyncTagsTask(this).withLock(mLock)).execute();

        return result != null ? result : false;
    }

    /**
     * Flags every stored tag unsynced while holding the lock, so the next sync uploads all of
     * them, then asks the sync manager to sync. Because the lock is reentrant, a sync that runs on
     * this same thread while the lock is held can acquire it again.
     */
    void notifyTagsToResync() {
        mLock.lock();

        try {
            if (getTagsDao().markAsUnsynced()) {
                Logger.i(TAG, "Marked all tags as unsynced.");

                getController().getSyncManager().syncTags();
            } else {
                Logger.e(TAG, "Could not mark all tags as unsynced.");
            }
        } finally {
            // Releasing in finally keeps a DAO exception from leaving the lock held, which would
            // block every later locked task.
            mLock.unlock();
        }
    }

    /**
     * Arguments are checked here, before any task is created, so bad input throws to the caller
     * instead of reaching the callback; a missing or deleted key reaches the callback as a null
     * tag.
     */
    @Override
    public void getTag(String tag, ResultCallback<com.wellevik.models.Tag> callback) {
        if (TextUtils.isEmpty(tag)) {
            throw new NullPointerException("Argument [tag] cannot be NULL or empty.");
        }

        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        new GetTagTask(this, tag).execute(callback);
    }

    /**
     * Unlike the callback form, this passes the key to the task without checking it.
     */
    @Override
    public com.wellevik.models.Tag getTag(String tag) {
        return new GetTagTask(this, tag).execute();
    }

    @Override
    public void getTags(ResultCallback<List<com.wellevik.models.Tag>> callback) {
        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        new GetTagsTask(this).execute(callback);
    }

    @Override
    public List<com.wellevik.models.Tag> getTags() {
        return new GetTagsTask(this).execute();
    }

    /**
     * True only when a row exists for the key and is not flagged deleted.
     */
    @Override
    public boolean hasTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            throw new NullPointerException("Argument [tag] cannot be NULL or empty.");
        }

        return new HasTagTask(this, tag).execute();
    }

    @Override
    public void hasTag(String tag, ResultCallback<Boolean> callback) {
        if (TextUtils.isEmpty(tag)) {
            throw new NullPointerException("Argument [tag] cannot be NULL or empty.");
        }

        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        new HasTagTask(this, tag).execute(callback);
    }

    /**
     * Array forms convert to a list and delegate, so validation lives only in the list overloads.
     */
    @Override
    public boolean addTags(Pair<String, String>... tags) {
        return addTags(CollectionUtils.arrayToList(tags));
    }

    @Override
    public void addTags(Callback callback, Pair<String, String>... tags) {
        addTags(callback, CollectionUtils.arrayToList(tags));
    }

    /**
     * Validation runs before the task, so a bad key or value throws here and nothing is written. A
     * task that ends without a result is reported as false.
     */
    @Override
    public boolean addTags(List<Pair<String, String>> tags) {
        validateTags(tags);

        AddTagsTask task = new AddTagsTask(this, tags);
        task.withLock(mLock);

        Boolean result = task.execute();

        return result != null ? result : false;
    }

    @Override
    public void addTags(Callback callback, List<Pair<String, String>> tags) {
        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        validateTags(tags);

        new AddTagsTask(this, tags).withLock(mLock).execute(callback);
    }

    /**
     * Keys must match the pattern: 1 to 50 characters from letters, digits and the punctuation in
     * the class. Values may be null or up to 255 characters. For example, key "user id" fails on
     * the space, and a 256-character value throws. The first bad pair stops the check.
     */
    private void validateTags(List<Pair<String, String>> tags) throws NullPointerException,
            IllegalStateException {

        if (tags == null || tags.isEmpty()) {
            throw new NullPointerException("Argument [tags] cannot be NULL or empty.");
        }

        Pattern pattern = Pattern.compile("^[A-Za-z0-9-_]{1,50}$");

        for (Pair<String, String> tag : tags) {
            // A null key becomes "" so the matcher never receives null; "" fails the {1,50}
            // length, so a null key throws with "Key=null" in the message.
            String key = tag.first != null ? tag.first : "";

            if (!pattern.matcher(key).matches()) {
                throw new IllegalStateException("Tag " +
                        "[Key=" + tag.first + "] does not match pattern [^[A-Za-z0-9-_]{1,50}$].");
            }

            String value = tag.second;
            if (value != null && value.length() > 255) {
                throw new IllegalStateException("Tag value cannot be more than 255 character long..");
            }
        }
    }

    @Override
    public boolean removeTags(String... tags) {
        return removeTags(CollectionUtils.arrayToList(tags));
    }

    @Override
    public void removeTags(Callback callback, String... tags) {
        removeTags(callback, CollectionUtils.arrayToList(tags));
    }

    /**
     * An empty list is accepted: the task writes nothing, skips the sync and still returns true.
     */
    @Override
    public boolean removeTags(List<String> tags) {
        if (tags == null) {
            throw new NullPointerException("Argument [tags] cannot be NULL.");
        }

        RemoveTagsTask task = new RemoveTagsTask(this, tags);
        task.withLock(mLock);

        return task.execute();
    }

    @Override
    public void removeTags(Callback callback, List<String> tags) {
        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        if (tags == null) {
            throw new NullPointerException("Argument [tags] cannot be NULL.");
        }

        new RemoveTagsTask(this, tags).withLock(mLock).execute(callback);
    }

    /**
     * Flags only active tags; rows already flagged deleted are left as they are.
     */
    @Override
    public boolean removeAllTags() {
        RemoveAllTagsTask task = new RemoveAllTagsTask(this);
        task.withLock(mLock);

        return task.execute();
    }

    @Override
    public void removeAllTags(Callback callback) {
        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        new RemoveAllTagsTask(this).withLock(mLock).execute(callback);
    }

    @Override
    public boolean setTags(Pair<String, String>... tags) {
        return setTags(CollectionUtils.arrayToList(tags));
    }

    @Override
    public void setTags(Callback callback, Pair<String, String>... tags) {
        setTags(callback, CollectionUtils.arrayToList(tags));
    }

    /**
     * Unlike addTags, this path does not call validateTags; only the size limit is checked, inside
     * the task.
     */
    @Override
    public boolean setTags(List<Pair<String, String>> tags) {
        if (tags == null) {
            throw new NullPointerException("Argument [tags] cannot be NULL.");
        }

        SetTagsTask task = new SetTagsTask(this, tags);
        task.withLock(mLock);

        Boolean result = task.execute();

        return result != null ? result : false;
    }

    @Override
    public void setTags(Callback callback, List<Pair<String, String>> tags) {
        if (callback == null) {
            throw new NullPointerException("Argument [callback] cannot be NULL.");
        }

        if (tags == null) {
            throw new NullPointerException("Argument [tags] cannot be NULL.");
        }

        new SetTagsTask(this, tags).withLock(mLock).execute(callback);
    }

    private DatabaseManager getDatabaseManager() {
        return getController().getDatabaseManager();
    }

    private TagsDao getTagsDao() {
        return getController().getDatabaseManager().getTagsDao();
    }

    /**
     * Looks up the row for one key, including rows flagged deleted, and turns the flag into the
     * answer.
     */
    private class HasTagTask extends ModuleTask<Boolean> {

        private String mTag;

        public HasTagTask(ModuleManager manager, String tag) {
            super(manager);
            mTag = tag;
        }

        @Override
        protected void onExecute(ModuleManager manager) {
            com.wellevik.models.database.Tag entity = getTagsDao().getByKey(mTag);

            setResult(entity != null && !entity.isDeleted());
        }
    }

    /**
     * Copies each active row into a TagImpl, so callers get model objects rather than database
     * entities.
     */
    private class GetTagsTask extends ModuleTask<List<com.wellevik.models.Tag>> {

        public GetTagsTask(ModuleManager manager) {
            super(manager);
        }

        @Override
        protected void onExecute(ModuleManager manager) {
            List<com.wellevik.models.database.Tag> entities =
                    getTagsDao().getActive();

            List<com.wellevik.models.Tag> result = new ArrayList<>();

            for (com.wellevik.models.database.Tag entity : entities) {
                result.add(new TagImpl(entity.getKey(), entity.getValue()));
            }

            // Full debug logging lists one key=value per line, or "[empty]" when no tag is active.
            if (Logger.isDebugFullAllowed()) {
                StringBuilder builder = new StringBuilder();

                for (com.wellevik.models.Tag tag : result) {
                    builder.append("\n").append(tag.getKey()).append("=").append(tag.getValue());
                }

                String tags = builder.toString();

                Logger.i(TAG, "Tags fetched: " + (!TextUtils.isEmpty(tags) ? tags : "[empty]"));
            }

            setResult(result);
        }
    }

    /**
     * Returns null both for an unknown key and for a key whose row is flagged deleted.
     */
    private class GetTagTask extends ModuleTask<com.wellevik.models.Tag> {

        private String mTag;

        public GetTagTask(ModuleManager manager, String tag) {
            super(manager);

            mTag = tag;
        }

        @Override
        protected void onExecute(ModuleManager manager) {
            com.wellevik.models.database.Tag entity = getTagsDao().getByKey(mTag);

            if (entity == null || entity.isDeleted()) {
                setResult(null);
            } else {
                setResult(new TagImpl(entity.getKey(), entity.getValue()));
            }
        }
    }

    private class AddTagsTask extends ModuleTask<Boolean> {

        private List<Pair<String, String>> mTags;

        public AddTagsTask(ModuleManager manager, List<Pair<String, String>> tags) {
            super(manager);

            mTags = tags;
        }

        /**
         * Inserts new keys, revives deleted ones and updates active ones inside one transaction. A
         * failed insert or update is only logged, so the result is true even if every write
         * failed. A sync is requested only if at least one write succeeded.
         */
        @Override
        protected void onExecute(ModuleManager manager) {
            // Read once before the loop and then tracked in listCount, so pairs added earlier in
            // the same call count against the limit.
            int listCount = getTagsDao().getActiveCount();

            getDatabaseManager().beginTransaction();

            boolean success = false;

            try {
                for (Pair<String, String> tag : mTags) {
                    String key = tag.first;
                    String value = tag.second;

                    // addTags rejects null keys earlier, but setTags passes its list through
                    // unvalidated, so this skip matters on that path.
                    if (key == null) {
                        continue;
                    }

                    com.wellevik.models.database.Tag entity = getTagsDao().getByKey(key);

                    // The check runs before every pair that adds an active tag, new or brought
                    // back; updates of active keys are not counted. With 18 active tags and
                    // three new keys, the third pair sees 20 and throws. The rollback then drops
                    // the first two as well.
                    if (listCount >= TAGS_UPPER_LIMIT && (entity == null || entity.isDeleted())) {
                        throw new IllegalStateException("Cannot add more tags as you have " +
                                "exceeded the tag limit [" + TAGS_UPPER_LIMIT + "].");
                    }

                    if (entity == null) {
                        entity = new com.wellevik.models.database.Tag();
                        entity.setKey(key);
                        entity.setValue(value);

                        if (!getTagsDao().insert(entity)) {
                            String error = "Could not add tag [Key=" + key + ", Value=" + value
                                    + "].";

                            Logger.e(TAG, error);
                        } else {
                            Logger.i(TAG, "Added tag " +
                                    "[Key=" + key + ", Value=" + value + "].");

                            success = true;

                            listCount++;
                        }
                    } else {
                        // Reviving a deleted row raises the active count; updating an already
                        // active row does not.
                        boolean countChange = false;

                        if (entity.isDeleted()) {
                            countChange = true;
                            entity.setDeleted(false);

                            Logger.i(TAG, "Re-adding tag " +
                                    "[Key=" + key + "].");
                        }

                        // Marking the row unsynced makes the next SyncTagsTask upload the new
                        // value.
                        entity.setSynced(false);
                        entity.setValue(value);

                        if (!getTagsDao().update(entity)) {
                            String error = "Could not update tag " +
                                    "[Key=" + key + ", Value=" + value + "].";

                            Logger.e(TAG, error);
                        } else {
                            Logger.i(TAG, "Updated tag " +
                                    "[Key=" + key + ", Value=" + value + "].");

                            success = true;

                            if (countChange) {
                                listCount++;
                            }
                        }
                    }
                }

                // Only reached when no pair hit the limit; individual write failures do not
                // prevent the commit.
                getDatabaseManager().commitTransaction();
            } catch (IllegalStateException e) {
                getDatabaseManager().rollbackTransaction();

                failTask(e);
                return;
            }

            if (success) {
                getController().getSyncManager().syncTags();
            }

            setResult(true);
        }
    }

    /**
     * Flags each named row deleted and unsynced rather than dropping it, so the sync can send the
     * removal. A missing key only logs a warning. There is no transaction, so updates made before
     * a failed one stay in place.
     */
    private class RemoveTagsTask extends ModuleTask<Boolean> {

        private List<String> mTags;

        public RemoveTagsTask(ModuleManager manager, List<String> tags) {
            super(manager);

            mTags = tags;
        }

        /**
         * An already-deleted key is found by getByKey and is flagged and updated again, which
         * counts as a success.
         */
        @Override
        protected void onExecute(ModuleManager manager) {
            boolean success = false;

            for (String key : mTags) {
                if (key == null) {
                    continue;
                }

                com.wellevik.models.database.Tag entity = getTagsDao().getByKey(key);

                if (entity == null) {
                    String error = "No tag to remove [Key=" + key + "].";

                    Logger.w(TAG, error);
                } else {
                    entity.setDeleted(true);
                    entity.setSynced(false);

                    if (!getTagsDao().update(entity)) {
                        String error = "Could not delete tag [Key=" + key + "].";

                        Logger.e(TAG, error);
                    } else {
                        Logger.i(TAG, "Deleted tag [Key=" + key + "].");

                        success = true;
                    }
                }
            }

            if (success) {
                getController().getSyncManager().syncTags();
            }

            setResult(true);
        }
    }

    private class RemoveAllTagsTask extends ModuleTask<Boolean> {

        public RemoveAllTagsTask(ModuleManager manager) {
            super(manager);
        }

        /**
         * Works on the getActive list, so already-deleted rows are not touched again; the log
         * lines print the entity object rather than its key.
         */
        @Override
        protected void onExecute(ModuleManager manager) {
            List<com.wellevik.models.database.Tag> entities = getTagsDao().getActive();

            boolean success = false;

            for (com.wellevik.models.database.Tag entity : entities) {
                entity.setDeleted(true);
                entity.setSynced(false);

                if (!getTagsDao().update(entity)) {
                    String error = "Could not delete tag [Key=" + entity + "].";

                    Logger.e(TAG, error);
                } else {
                    Logger.i(TAG, "Deleted tag [Key=" + entity + "].");

                    success = true;
                }
            }

            if (success) {
                getController().getSyncManager().syncTags();
            }

            setResult(true);
        }
    }

    private class RemoveAllTagsCallback implements Callback {

        private Callback mCallback;
        private List<Pair<String, String>> mTags;

        RemoveAllTagsCallback(Callback callback, List<Pair<String, String>> tags) {
            mCallback = callback;
            mTags = tags;
        }

        @Override
        public void onSuccess() {
            if (mTags != null && !mTags.isEmpty()) {
                addTags(mCallback, mTags);
            } else {
                mCallback.onSuccess();
            }
        }

        @Override
        public void onFailure(WelleVikError error) {
            mCallback.onFailure(error);
        }
    }

    private class SetTagsTask extends ModuleTask<Boolean> {

        private List<Pair<String, String>> mTags;

        public SetTagsTask(ModuleManager manager, List<Pair<String, String>> tags) {
            super(manager);

            mTags = tags;
        }

        /**
         * Replaces the whole tag set atomically: remove-all and add run as nested tasks on this
         * thread inside one transaction. The nested tasks are not given the lock because the outer
         * task already holds it.
         */
        @Override
        protected void onExecute(ModuleManager manager) {
            // The limit counts list entries, duplicates included, before anything is written: 21
            // pairs fail with no database change.
            if (mTags.size() > TAGS_UPPER_LIMIT) {
                failTask("Cannot set tags as they exceeded the limit [" + TAGS_UPPER_LIMIT + "].");
                return;
            }

            getDatabaseManager().beginTransaction();

            try {
                // Removal runs first, so AddTagsTask's active count is read after every row is
                // flagged. With 20 active tags and 5 new pairs, the count starts at 0 and all 5
                // are added or revived.
                RemoveAllTagsTask removeTask = new RemoveAllTagsTask(TagManagerImpl.this);
                removeTask.execute();

                if (!removeTask.isSuccessful()) {
                    throw new IllegalStateException("Could not delete tags before adding " +
                            "new ones.");
                }

                AddTagsTask addTask = new AddTagsTask(TagManagerImpl.this, mTags);
                addTask.execute();

                if (!addTask.isSuccessful()) {
                    // The add task's failure, such as a limit breach, is kept as the cause.
                    throw new IllegalStateException("Could not set tags.",
                            addTask.getFailureReason());
                }

                getDatabaseManager().commitTransaction();
            } catch (IllegalStateException e) {
                // Rolling back undoes both the removal flags and any additions, so the old tag set
                // survives a failed replace.
                getDatabaseManager().rollbackTransaction();

                failTask(e);
                return;
            }

            // Sync is requested even for an empty list, which leaves every tag flagged deleted.
            getController().getSyncManager().syncTags();

            setResult(true);
        }
    }

    private class SyncTagsTask extends ModuleTask<Boolean> {

        public SyncTagsTask(ModuleManager manager) {
            super(manager);
        }

        /**
         * Uploads only when some row is unsynced. Deleted rows are left out of the upload, and the
         * server response is then used to clean local rows, after which flagged rows are cleaned.
         */
        @Override
        protected void onExecute(ModuleManager manager) {
            boolean hasUnsyncedData = getTagsDao().hasUnsyncedData();

            if (!hasUnsyncedData) {
                // Nothing to upload counts as a successful sync, so syncTags returns true.
                cancelTask("No tags to sync.");

                setResult(true);

                return;
            }

            List<com.wellevik.models.database.Tag> tags = getTagsDao().getActive();

            UploadTagsTask task = new UploadTagsTask(getController(), tags);

            // The network task returns an untyped object, so the server's key/value map needs this
            // cast.
            @SuppressWarnings("unchecked")
            Map<String, String> remoteTags = (Map<String, String>) task.execute();

            if (task.getStatus() == NetworkTask.Status.FAILED) {
                // A deleted-device error from the server is passed to the device manager before
                // the task fails.
                if (task.getFailureReason() instanceof PmaDeviceDeletedError) {
                    getController().getDeviceManager().notifyDeviceDeletedFromServer();
                }

                failTask(task.getFailureReason());

                setResult(false);
            } else {
                // Cleaning runs only after a successful upload; the flagged-row cleanup runs only
                // if this first step succeeds.
                if (!getTagsDao().cleanLocalTags(remoteTags, tags)) {
                    failTask("Cleaning tags after sync failed.");

                    setResult(false);
                } else if (!getTagsDao().cleanDeletedTags()) {
                    failTask("Cleaning deleted tags failed.");

                    setResult(false);
                } else {
                    setResult(true);
                }
            }
        }
    }
}
