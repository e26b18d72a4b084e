// Stand-in for Realm Java (io.realm): a small object store kept in one JSON file per configuration,
// in the files folder of the context given to init. Each stored class is a table of rows in
// insertion order; a row holds the object's fields, and a field that is itself a RealmObject is
// stored as a row of its own class and linked by row id (a link to a deleted row reads as null).
// There are no primary keys: every insert adds rows. getInstance reads the file; a transaction
// starts from the file's latest state and writes the file when it ends, or drops its changes when
// it throws. Objects read from a Realm are plain copies of their rows that remember the row, so
// deleteFromRealm can remove it; copyFromRealm gives copies that belong to no Realm.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Realm {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** One lock per file, so transactions on the same file from any thread run one at a time. */
    private static final Map<String, Object> FILE_LOCKS = new ConcurrentHashMap<>();
    private static Context context;

    private final File file;
    private final Object lock;
    private JsonObject data;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        Realm.context = context.getApplicationContext();
    }

    static synchronized File filesDir() {
        if (context == null) {
            throw new IllegalStateException("Call Realm.init(Context) before creating a RealmConfiguration");
        }
        return context.getFilesDir();
    }

    private Realm(File file) {
        this.file = file;
        this.lock = FILE_LOCKS.computeIfAbsent(file.getAbsolutePath(), path -> new Object());
    }

    /**
     * Opens the file, creating it at the configuration's schema version; a file at an older version
     * is first handed to the configuration's migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        Realm realm = new Realm(configuration.file);
        synchronized (realm.lock) {
            if (!configuration.file.exists()) {
                realm.data = new JsonObject();
                realm.data.addProperty("schemaVersion", configuration.schemaVersion);
                realm.data.addProperty("nextId", 1L);
                realm.data.add("tables", new JsonObject());
                realm.save();
            } else {
                realm.data = realm.load();
                long version = realm.data.get("schemaVersion").getAsLong();
                if (version < configuration.schemaVersion) {
                    if (configuration.migration != null) {
                        configuration.migration.migrate(new DynamicRealm(), version, configuration.schemaVersion);
                    }
                    realm.data.addProperty("schemaVersion", configuration.schemaVersion);
                    realm.save();
                }
            }
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (lock) {
            data = load();
            try {
                transaction.execute(this);
                save();
            } catch (RuntimeException | Error e) {
                data = load();
                throw e;
            }
        }
    }

    /**
     * Stores the object and, as rows of their own, the objects it links to.
     */
    public void insertOrUpdate(RealmObject object) {
        insertRow(object);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add((E) readRow(object.getClass(), object.rowId, null));
        }
        return copies;
    }

    public void close() {
        closed = true;
        data = null;
    }

    public boolean isClosed() {
        return closed;
    }

    <E extends RealmObject> List<E> readAll(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (String id : table(clazz).keySet()) {
            rows.add(clazz.cast(readRow(clazz, Long.parseLong(id), this)));
        }
        return rows;
    }

    void deleteRow(Class<?> clazz, long rowId) {
        table(clazz).remove(String.valueOf(rowId));
    }

    private long insertRow(RealmObject object) {
        long id = data.get("nextId").getAsLong();
        data.addProperty("nextId", id + 1);
        JsonObject row = new JsonObject();
        try {
            for (Field field : storedFields(object.getClass())) {
                Object value = field.get(object);
                if (value instanceof RealmObject) {
                    row.addProperty(field.getName(), insertRow((RealmObject) value));
                } else {
                    row.add(field.getName(), GSON.toJsonTree(value, field.getGenericType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        table(object.getClass()).add(String.valueOf(id), row);
        return id;
    }

    /**
     * A new object of the class with the row's values, or null if the row is gone. The object
     * belongs to {@code owner}, or to no Realm if that is null.
     */
    private RealmObject readRow(Class<?> clazz, long id, Realm owner) {
        JsonObject row = table(clazz).getAsJsonObject(String.valueOf(id));
        if (row == null) {
            return null;
        }
        try {
            RealmObject object = (RealmObject) clazz.getDeclaredConstructor().newInstance();
            for (Field field : storedFields(clazz)) {
                JsonElement value = row.get(field.getName());
                if (value == null) {
                    continue;
                }
                if (RealmObject.class.isAssignableFrom(field.getType())) {
                    field.set(object, value.isJsonNull() ? null : readRow(field.getType(), value.getAsLong(), owner));
                } else {
                    field.set(object, GSON.fromJson(value, field.getGenericType()));
                }
            }
            object.realm = owner;
            object.rowId = id;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The instance fields declared by the class and its superclasses below RealmObject. */
    private static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private JsonObject table(Class<?> clazz) {
        JsonObject tables = data.getAsJsonObject("tables");
        JsonObject table = tables.getAsJsonObject(clazz.getName());
        if (table == null) {
            table = new JsonObject();
            tables.add(clazz.getName(), table);
        }
        return table;
    }

    private JsonObject load() {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void save() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
