/*
 * Realm-persisted copy of a ContactInfo's four string fields, converted both ways through
 * DAOObject. toModel builds a fresh ContactInfo from the stored values. updateDAO overwrites every
 * field in place and turns null model values into empty strings, because the stored fields are
 * non-null.
 */
package sa.com.cyvonor.familyApp.model

import io.realm.Realm
import io.realm.RealmObject
import sa.com.cyvonor.familyApp.model.dao.DAOObject

open class RealmContactInfo(mobile: String = "", office: String = "", work: String = "", fax: String = "") : RealmObject(), DAOObject<ContactInfo>
{
    var mobile : String
    var office : String
    var work   : String
    var fax    : String

    init
    {
        this.mobile = mobile
        this.office = office
        this.work   = work
        this.fax    = fax
    }

    override fun toModel(): ContactInfo
    {
        return ContactInfo(mobile = mobile, office = office, work = work, fax = fax)
    }

    override fun updateDAO(modelObject: ContactInfo, realm: Realm)
    {
        this.mobile = modelObject.mobile ?: ""
        this.office = modelObject.office ?: ""
        this.work   = modelObject.work ?: ""
        this.fax    = modelObject.fax ?: ""
    }

    /**
     * It has no linked objects, so deleting itself is the whole cascade.
     */
    override fun cascadeDelete(realm: Realm)
    {
        this.deleteFromRealm()
    }
}
