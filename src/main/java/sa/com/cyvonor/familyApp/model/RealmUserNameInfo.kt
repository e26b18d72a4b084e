/*
 * Realm-persisted copy of a UserNameInfo's four name strings, converted both ways through
 * DAOObject. toModel builds a new UserNameInfo from the stored fields, and updateDAO overwrites
 * all four fields in place.
 */
package sa.com.cyvonor.familyApp.model

import io.realm.Realm
import io.realm.RealmObject
import sa.com.cyvonor.familyApp.model.dao.DAOObject

open class RealmUserNameInfo(firstName: String = "", middleName: String = "", surName: String = "", displayName: String = "") : RealmObject(), DAOObject<UserNameInfo>
{
    var firstName   : String
    var middleName  : String
    var surName     : String
    var displayName : String

    init
    {
        this.firstName   = firstName
        this.middleName  = middleName
        this.surName     = surName
        this.displayName = displayName
    }

    override fun toModel(): UserNameInfo
    {
        return UserNameInfo(firstName = firstName, middleName = middleName, surName = surName, displayName = displayName)
    }

    /**
     * Unlike the contact copy, this applies no null fallback, so each model field is assigned as
     * it is.
     */
    override fun updateDAO(modelObject: UserNameInfo, realm: Realm)
    {
        this.firstName   = modelObject.firstName
        this.middleName  = modelObject.middleName
        this.surName     = modelObject.surName
        this.displayName = modelObject.displayName
    }

    /**
     * It holds no links, so removing itself completes the cascade.
     */
    override fun cascadeDelete(realm: Realm)
    {
        this.deleteFromRealm()
    }
}
