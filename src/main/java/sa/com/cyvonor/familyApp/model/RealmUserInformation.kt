/*
 * Realm-persisted user record that links to name and contact sub-objects and converts to and from
 * UserInformation through DAOObject. toModel rebuilds the nested models from whichever links are
 * set. updateDAO copies the model's fields in and replaces both links. cascadeDelete removes the
 * linked objects before the record itself.
 */
package sa.com.cyvonor.familyApp.model

import io.realm.Realm
import io.realm.RealmObject
import sa.com.cyvonor.familyApp.model.dao.DAOObject

open class RealmUserInformation(
        email: String = "",
        name: RealmUserNameInfo? = null,
        contact: RealmContactInfo? = null,
        oneTimePasswordNeeded: Boolean = false
) : RealmObject(), DAOObject<UserInformation>
{
    var email                 : String
    var name                  : RealmUserNameInfo?
    var contact               : RealmContactInfo?
    var oneTimePasswordNeeded : Boolean

    init
    {
        this.email                 = email
        this.name                  = name
        this.contact               = contact
        this.oneTimePasswordNeeded = oneTimePasswordNeeded
    }

    override fun toModel(): UserInformation
    {
        return UserInformation(
                email,
                name?.toModel(),
                contact?.toModel(),
                oneTimePasswordNeeded,
                null
        )
    }

    override fun updateDAO(modelObject: UserInformation, realm: Realm)
    {
        this.email                 = modelObject.email
        // These replace the links with new objects from toRealmObject; a null name or contactInfo
        // clears its link.
        this.name                  = modelObject.name?.toRealmObject()
        this.contact               = modelObject.contactInfo?.toRealmObject()
        // A missing flag in the model is stored as false, so the stored field is never null.
        this.oneTimePasswordNeeded = modelObject.oneTimePasswordNeeded ?: false
    }

    override fun cascadeDelete(realm: Realm)
    {
        // The children go first because reading name or contact after deleteFromRealm has run on
        // this object would fail.
        name?.cascadeDelete(realm)
        contact?.cascadeDelete(realm)
        this.deleteFromRealm()
    }
}
