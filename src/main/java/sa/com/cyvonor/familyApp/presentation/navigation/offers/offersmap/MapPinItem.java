/*
 * Bundles one branch with the offer and partner it was matched to, so a map marker can carry all
 * three as its tag and a tap can rebuild the bottom sheet from it.
 */
package sa.com.cyvonor.familyApp.presentation.navigation.offers.offersmap;

import sa.com.cyvonor.familyApp.model.Branches;
import sa.com.cyvonor.familyApp.model.OffersItem;
import sa.com.cyvonor.familyApp.model.Partners;

public class MapPinItem {

    private Branches branch;
    private OffersItem offer;
    private Partners partner;

    public MapPinItem(Branches branch, OffersItem offer, Partners partner){
        this.branch = branch;
        this.offer = offer;
        this.partner = partner;
    }

    public Branches getBranchInfo() {
        return branch;
    }

    public OffersItem getOffer() {
        return offer;
    }

    public Partners getPartnerInfo() {
        return partner;
    }
}
