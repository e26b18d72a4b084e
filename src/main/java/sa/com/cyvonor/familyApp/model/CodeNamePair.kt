package sa.com.cyvonor.familyApp.model

/**
 * The profile's code/name pairs are NameCodePair objects: same keys, same parcel layout.
 */
typealias CodeNamePair = NameCodePair
