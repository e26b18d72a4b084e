/*
 * Generic access layer over the Realm database. Each method returns a lazy RxJava Single that, on
 * subscribe, opens a Realm with IGateRealmConfiguration's default config, does one read or write,
 * and emits plain MODEL objects. Reads convert through DAOObject.toModel and writes store
 * DAOConverter.toRealmObject. Every Single opens its own Realm and closes it in finally if it is
 * still open, so subscribers never receive managed Realm objects. Errors are logged and emitted;
 * nothing here picks a scheduler, so the work runs on whatever thread subscribes.
 */
package sa.com.cyvonor.familyApp.domain.persistence;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.util.ArrayList;
import java.util.List;

import sa.com.cyvonor.familyApp.model.dao.DAOConverter;
import sa.com.cyvonor.familyApp.model.dao.DAOObject;

import timber.log.Timber;

/**
 * MODEL is the app-side type that converts to a Realm object, and REALMMODEL is the stored Realm
 * class that converts back to a MODEL.
 */
public class RealmManager<MODEL extends DAOConverter, REALMMODEL extends RealmObject & DAOObject> {

    /**
     * Loads the values from the data source
     */
    public Single<List<MODEL>> fetchAll(Class<REALMMODEL> type) {
        return Single.create(emitter -> {
            // This is opened outside the try, so a failure here is not logged here; Single.create
            // catches it and emits it as the error.
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                List<MODEL> list = new ArrayList<>();
                RealmResults<REALMMODEL> results = realm.where(type).findAll();
                // An empty table skips the loop, and the Single emits an empty list rather than an
                // error.
                if (results != null && !results.isEmpty()) {
                    // Convert list to model format before closing the realm instance
                    for (REALMMODEL item : results) {
                        list.add((MODEL) item.toModel());
                    }
                }
                // Closed before emitting, so the finally block sees a closed Realm and does
                // nothing.
                realm.close();
                emitter.onSuccess(list);
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * Emits only the first stored object of the type, converted to MODEL.
     */
    public Single<MODEL> findFirst(Class<REALMMODEL> type) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                REALMMODEL item = realm.where(type).findFirst();
                if (item == null) {
                    // Unlike fetchAll, an empty table is an error here: a RealmError is passed to
                    // onError and not thrown, and finally closes the Realm.
                    emitter.onError(new RealmError("Item not found"));
                } else {
                    // Convert item to model format before closing the realm instance
                    MODEL model = (MODEL) item.toModel();
                    realm.close();
                    emitter.onSuccess(model);
                }
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * Loads the values from the data source
     */
    public Single<List<MODEL>> findAll(Class<REALMMODEL> type) {
        // Gives the same result as fetchAll, but converts detached copies after the Realm is
        // closed instead of converting live objects before closing.
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                // Copy the results out of realm before closing the realm instance
                List<REALMMODEL> realmList = realm.copyFromRealm(realm.where(type).findAll());
                realm.close();

                List<MODEL> list = new ArrayList<>();
                for (REALMMODEL item : realmList) {
                    list.add((MODEL) item.toModel());
                }

                emitter.onSuccess(list);
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * Emits the same model instance it was given, not a copy read back. The Realm is closed in
     * finally, after onSuccess has run.
     */
    public Single<MODEL> insertObject(MODEL model) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                // executeTransaction commits on success, or cancels the transaction and rethrows
                // on exception, which sends the failure to onError.
                realm.executeTransaction(new Realm.Transaction() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void execute(Realm realm) {
                        // insertOrUpdate adds a new object or overwrites the stored one that has
                        // the same primary key.
                        realm.insertOrUpdate(model.toRealmObject());
                    }
                });
                emitter.onSuccess(model);
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }

        });
    }

    /**
     * Same write as insertObject, except the Realm is closed before the model is emitted.
     */
    public Single<MODEL> insertOrUpdate(MODEL model, Class<REALMMODEL> type) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(model.toRealmObject());
                    }
                });
                realm.close();
                emitter.onSuccess(model);
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * All models are written in one transaction, so either all of them are committed or none are.
     * For example, input [a, b] runs two insertOrUpdate calls and emits [a, b]. An empty input
     * runs an empty transaction and emits an empty list.
     */
    public Single<List<MODEL>> insertMultiple(List<MODEL> models, Class<REALMMODEL> type) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                final List<MODEL> list = new ArrayList<>();

                realm.executeTransaction(new Realm.Transaction() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void execute(Realm realm) {

                        for (MODEL model : models) {
                            realm.insertOrUpdate(model.toRealmObject());
                            // The list is filled in input order inside the transaction; if the
                            // transaction fails it is discarded and onError is called instead.
                            list.add(model);
                        }
                    }
                });

                realm.close();
                emitter.onSuccess(list);

            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    public Single<Object> delete(MODEL model,Class<REALMMODEL> type) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                // Acts on the first stored object of the type that reads back as the given model
                // (compared through toRealmObject, so fields that are not stored do not count).
                Object stored = ((DAOObject) model.toRealmObject()).toModel();
                REALMMODEL match = null;
                // Scans the whole table on every call and keeps only the first match; equality is
                // whatever the model type's equals defines.
                for (REALMMODEL value : realm.where(type).findAll()) {
                    if (match == null && value.toModel().equals(stored)) {
                        match = value;
                    }
                }
                // A final copy is needed because the anonymous Transaction can only capture
                // effectively final locals, and match is reassigned in the loop.
                final REALMMODEL item = match;
                if (item == null) {
                    // Emits 1 both when no stored object matches and after the deletion.
                    emitter.onSuccess(1);

                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void execute(Realm realm) {
                            // The removal itself is left to the stored object's own cascadeDelete,
                            // run inside the transaction.
                            item.cascadeDelete(realm);
                        }
                    });
                    realm.close();

                    emitter.onSuccess(1);
                }
            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    public Single<Object> deleteAll(Class<REALMMODEL> type) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(IGateRealmConfiguration.getDefaultConfig());
            try {
                RealmResults<REALMMODEL> results = realm.where(type).findAll();
                // An empty table emits 1 without opening a transaction.
                if (results != null && !results.isEmpty()) {

                    realm.executeTransaction(new Realm.Transaction() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void execute(Realm realm) {
                            // cascadeDelete runs on every stored object before the bulk delete,
                            // and both steps share one transaction, so a failure in either rolls
                            // back the whole removal.
                            for (REALMMODEL value : results) {
                                value.cascadeDelete(realm);
                            }
                            results.deleteAllFromRealm();
                        }
                    });
                    realm.close();
                    emitter.onSuccess(1);

                } else {
                    emitter.onSuccess(1);
                }

            } catch (Exception e) {
                Timber.e(e);
                emitter.onError(e);
            } finally {
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }
}
