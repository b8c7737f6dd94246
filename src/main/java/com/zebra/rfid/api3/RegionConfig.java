/*
 * Builds the lookup tables that link each RFID region to its communication standards and its
 * regulatory radio settings. Each RegionConfig instance fills its own NGERegionInfo list with
 * region entries. A single switch over their region codes then attaches the CommunicationStandard
 * entries for each region. Two static tables sit beside that list. RegionConfiguration maps a
 * region and standard to a country code, short code, label, regulatory code and SKU.
 * RegulatoryConfiguration, filled by the static block, holds the channel values, timing and
 * link-profile data for each regulatory code. GetRegulatoryConfig joins the two static tables: it
 * goes from a communication standard to its region row, and from that row's regulatory code to the
 * first regulatory entry that carries the same code.
 */
package com.zebra.rfid.api3;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits into per-instance state (the region list rebuilt by every constructor call) and
 * class-wide state (the two public static tables shared by all callers). Each construction
 * therefore allocates 81 region entries and 86 standard entries afresh, while the static tables
 * are built once when the class initializes.
 */
public class RegionConfig {
    /**
     * Region entries in insertion order: NO_REGION_SET at index 0 and MAX_REGION last at index 80,
     * 81 entries in all. The list is public and mutable, so any holder of this object can add,
     * remove or reorder entries, and nothing here rebuilds it afterwards. Hong Kong, New Zealand
     * and Vietnam each take two adjacent entries that share one region code and differ only in
     * their labels.
     */
    public List<NGERegion> NGERegionInfo;


    /**
     * Works in two passes. The first appends every region entry; the second walks the finished
     * list and attaches standards by region code. The second pass keys on each entry's RegionCode
     * rather than its position, so moving an entry within the first pass keeps its standards. An
     * entry added to the list after construction gets no standards from this class.
     */
    public RegionConfig() {
        // A new list on every call, so separate RegionConfig instances never share a list or its
        // entries; editing one object's list leaves every other instance as it was.
        NGERegionInfo = new ArrayList<>();
        // Kept first so that index 0 is the no-region placeholder. The switch gives it the single
        // CommStandard_Unspecified standard, the same constant carried by the first row of
        // RegionConfiguration.
        NGERegionInfo.add(new NGERegion(REGION_CODE.NO_REGION_SET, "NO REGION SET"));
        // Labels are free text and nothing in this class looks them up. The switch matches only on
        // the REGION_CODE constant, so changing a label changes nothing else here.
        NGERegionInfo.add(new NGERegion(REGION_CODE.UNITED_ARAB_EMIRATES, "UAE"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ALBANIA, "Albania"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ARGENTINA, "Argentina"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.AUSTRALIA, "Australia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.AUSTRIA, "Austria"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.BANGLADESH, "Bangladesh"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.BELGIUM, "Belgium"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.BOLIVIA, "Bolivia"));
        // The region constant is BOSNIA_HERZENGOVINA while its standard constant is
        // CommunicationsStandard_BOSNIA. That pairing comes from the switch case for this code,
        // not from the label.
        NGERegionInfo.add(new NGERegion(REGION_CODE.BOSNIA_HERZENGOVINA, "Bosnia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.BRAZIL, "Brazil"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.BULGARIA, "Bulgaria"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.CANADA, "Canada"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.CHILE, "Chile"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.CHINA, "China"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.COLOMBIA, "Colombia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.COSTA_RICA, "Costa Rica"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.CROATIA, "Croatia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.CYPRUS, "Cyprus"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.CZECH_REPUBLIC, "Czech Republic"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.DENMARK, "Denmark"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.DOMINICAN_REPUBLIC, "Dominican Republic"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ECUADOR, "Ecuador"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.EL_SALVADOR, "El Salvador"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ESTONIA, "Estonia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.FINLAND, "Finland"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.FRANCE, "France"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.GEORGIA, "Georgia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.GERMANY, "Germany"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.GREECE, "Greece"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.GUATEMALA, "Guatemala"));
        // Hong Kong appears twice under the same HONG_KONG code. Because the switch keys on the
        // code, each of these two entries receives both the Hong Kong-A and the Hong Kong-B
        // standard, in that order, so each one ends with two standards.
        NGERegionInfo.add(new NGERegion(REGION_CODE.HONG_KONG, "Hong Kong-A"));
        // A search that stops at the first entry whose RegionCode is HONG_KONG finds the Hong
        // Kong-A entry, since that entry is added just before this one. Telling the two entries
        // apart requires the label.
        NGERegionInfo.add(new NGERegion(REGION_CODE.HONG_KONG, "Hong Kong-B"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.HONDURAS, "Honduras"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.HUNGARY, "Hungary"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ICELAND, "Iceland"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.INDIA, "India"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.INDONESIA, "Indonesia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.IRELAND, "Ireland"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ITALY, "Italy"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.JAPAN, "Japan"));
        // The label here is South Korea, while the standard added for KOREA in the switch is
        // labelled Korea; the two strings are set independently.
        NGERegionInfo.add(new NGERegion(REGION_CODE.KOREA, "South Korea"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.LATVIA, "Latvia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.LIECHTENSTEIN, "Liechtenstein"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.LITHUANIA, "Lithuania"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.LUXEMBOURG, "Luxembourg"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.MALTA, "Malta"));
        // Mexico is added before Malaysia, and later Switzerland before Sweden, so list positions
        // do not follow the alphabetical order of the labels. Code that depends on positions must
        // use this exact sequence.
        NGERegionInfo.add(new NGERegion(REGION_CODE.MEXICO, "Mexico"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.MALAYSIA, "Malaysia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.MOLDOVA, "Moldova"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.NICARAGUA, "Nicaragua"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.NETHERLANDS, "Netherlands"));
        // New Zealand repeats the two-entry pattern: both entries carry NEW_ZEALAND, and the
        // switch gives each of them the New Zealand-A and New Zealand-B standards.
        NGERegionInfo.add(new NGERegion(REGION_CODE.NEW_ZEALAND, "New Zealand-A"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.NEW_ZEALAND, "New Zealand-B"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.NORWAY, "Norway"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.PERU, "Peru"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.PHILIPPINES, "Philippines"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.POLAND, "Poland"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.PORTUGAL, "Portugal"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.PUERTO_RICO, "Puerto Rico"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.ROMANIA, "Romania"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.RUSSIA, "Russia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SAUDI_ARABIA, "Saudi Arabia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SINGAPORE, "Singapore"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SLOVAKIA, "Slovakia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SLOVENIA, "Slovenia"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SPAIN, "Spain"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SWITZERLAND, "Switzerland"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SWEDEN, "Sweden"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.TAIWAN, "Taiwan"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.THAILAND, "Thailand"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.TURKEY, "Turkey"));
        // RegionConfiguration pairs UNITED_KINGDOM with COUNTRY_GREAT_BRITAIN. This list stores
        // only the region code and a label, so no country code appears here.
        NGERegionInfo.add(new NGERegion(REGION_CODE.UNITED_KINGDOM, "United Kingdom"));
        // Labelled United States here, while the standard the switch adds for UNITED_STATES is
        // labelled USA-FCC.
        NGERegionInfo.add(new NGERegion(REGION_CODE.UNITED_STATES, "United States"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.URUGUAY, "Uruguay"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.VENEZUELA, "Venezuela"));
        // Vietnam follows the same two-entry pattern, and each entry gets both the Vietnam-A and
        // Vietnam-B standards. In RegionConfiguration the A row maps to VIETNAM_FCC with FCC_SKU,
        // and the B row maps to VIETNAM_ETSI with ETSI_SKU.
        NGERegionInfo.add(new NGERegion(REGION_CODE.VIETNAM, "Vietnam-A"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.VIETNAM, "Vietnam-B"));
        // Virgin Islands and South Africa come after Vietnam rather than in label order, which
        // makes them the last two country entries before MAX_REGION.
        NGERegionInfo.add(new NGERegion(REGION_CODE.VIRGIN_ISLANDS, "Virgin Islands"));
        NGERegionInfo.add(new NGERegion(REGION_CODE.SOUTH_AFRICA, "South Africa"));

        // Closes the list. MAX_REGION has no case in the switch, so no standard is added to its
        // StandardLists; it is the only entry this constructor leaves without a standard.
        NGERegionInfo.add(new NGERegion(REGION_CODE.MAX_REGION, "MAX REGION"));

        // Visits every entry once, including each of the duplicated ones. Changes go to each
        // item's own StandardLists rather than to NGERegionInfo, so the enhanced for loop's
        // iterator is left undisturbed. Adding or removing NGERegionInfo entries inside this loop
        // would make the ArrayList iterator throw ConcurrentModificationException.
        for (NGERegion item : NGERegionInfo) {
            // The switch has no default, so a code without a case, such as MAX_REGION, is passed
            // over silently. A switch on an enum throws NullPointerException when the value is
            // null, so an entry with a null RegionCode would abort the constructor. The order of
            // the cases is unrelated to list order; each case fires once for every entry carrying
            // its code.
            switch (item.RegionCode) {
                // The placeholder still gets one standard rather than none. GetRegulatoryConfig
                // maps this same CommStandard_Unspecified constant, through the NO_REGION_SET row,
                // to the regulatory entry labelled INVALID, which has a null channel array.
                case NO_REGION_SET:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommStandard_Unspecified, "CommunicationsStandard Unspecified"));
                    break;
                // Each single-standard case appends one new CommunicationStandard. A fresh object
                // is created for each entry, so no standard object is shared between regions or
                // between instances. UAE's row resolves to ETSI_EU, whose four channel values are
                // 865700, 866300, 866900 and 867500.
                case UNITED_ARAB_EMIRATES:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_UNITED_ARAB_EMIRATES, "UAE"));
                    break;
                // CommunicationsStandard_AUSTRIA resolves through its row to
                // ETSI_EU_800M_900M_3_CHANNEL. That entry has seven values: the four ETSI_EU ones
                // plus 916300, 917500 and 918700.
                case AUSTRIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_AUSTRIA, "Austria"));
                    break;
                case BELGIUM:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_BELGIUM, "Belgium"));
                    break;
                // Bolivia's row names URUGUAY_FCC rather than a Bolivia-specific code, so
                // GetRegulatoryConfig on this standard returns the same 24-value entry as it does
                // for Uruguay.
                case BOLIVIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_BOLIVIA, "Bolivia"));
                    break;
                // Brazil's row maps to BRAZIL_FCC, an entry of 38 channel values stored in the
                // order listed rather than sorted, ranging from 915900 to 927000.
                case BRAZIL:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_BRAZIL, "Brazil"));
                    break;
                case BULGARIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_BULGARIA, "Bulgaria"));
                    break;
                case CANADA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_CANADA, "Canada"));
                    break;
                // China's row maps to CHINA_FCC: sixteen values from 920625 to 924375, spaced 250
                // apart once sorted, and stored unsorted in the table.
                case CHINA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_CHINA, "China"));
                    break;
                case CROATIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_CROATIA, "Croatia"));
                    break;
                case CYPRUS:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_CYPRUS, "Cyprus"));
                    break;
                case CZECH_REPUBLIC:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_CZECH_REPUBLIC, "Czech Republic"));
                    break;
                case DENMARK:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_DENMARK, "Denmark"));
                    break;
                case ESTONIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ESTONIA, "Estonia"));
                    break;
                case FINLAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_FINLAND, "Finland"));
                    break;
                case FRANCE:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_FRANCE, "France"));
                    break;
                case GERMANY:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_GERMANY, "Germany"));
                    break;
                case HUNGARY:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_HUNGARY, "Hungary"));
                    break;

                // The cases are in no fixed sequence, so a new region's case can go anywhere. Each
                // case needs its break, or execution falls through and also appends the next
                // case's standard.
                case IRELAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_IRELAND, "Ireland"));
                    break;
                case ITALY:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ITALY, "Italy"));
                    break;
                case LATVIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_LATVIA, "Latvia"));
                    break;
                case LITHUANIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_LITHUANIA, "Lithuania"));
                    break;
                case LUXEMBOURG:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_LUXEMBOURG, "Luxembourg"));
                    break;
                case MALTA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_MALTA, "Malta"));
                    break;
                case NETHERLANDS:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_NETHERLANDS, "Netherlands"));
                    break;
                case PORTUGAL:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_PORTUGAL, "Portugal"));
                    break;

                // Without this break, control would fall through to the SLOVAKIA case and give
                // every Romania entry the Slovakia standard as well as its own.
                case ROMANIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ROMANIA, "Romania"));
                    break;
                case SLOVAKIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SLOVAKIA, "Slovakia"));
                    break;
                case POLAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_POLAND, "Poland"));
                    break;
                case SPAIN:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SPAIN, "Spain"));
                    break;
                case SWEDEN:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SWEDEN, "Sweden"));
                    break;
                case UNITED_KINGDOM:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_UNITED_KINGDOM, "United Kingdom"));
                    break;
                case GREECE:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_GREECE, "Greece"));
                    break;
                case MOLDOVA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_MOLDOVA, "Moldova"));
                    break;
                case SLOVENIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SLOVENIA, "Slovenia"));
                    break;
                // South Africa's row maps to ETSI_EU with ETSI_SKU, the same regulatory entry used
                // by the UAE, Albania, Bosnia, Iceland, Saudi Arabia, Turkey and most of the
                // continental European rows.
                case SOUTH_AFRICA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SOUTH_AFRICA, "South Africa"));
                    break;
                // The Virgin Islands row names VENEZUELA_FCC, so this standard resolves to the
                // twelve-value entry that runs from 922250 to 927750.
                case VIRGIN_ISLANDS:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_VIRGIN_ISLANDS, "Virgin Islands"));
                    break;
                case ALBANIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ALBANIA, "Albania"));
                    break;
                case ARGENTINA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ARGENTINA, "Argentina"));
                    break;
                case MEXICO:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_MEXICO, "Mexico"));
                    break;
                // Australia's row maps to AUSTRALIA_FCC: ten values from 920250 to 924750 in steps
                // of 500, stored in ascending order.
                case AUSTRALIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_AUSTRALIA, "Australia"));
                    break;
                // Bangladesh resolves to BANGLADESH_FCC with the four values 925250, 925750,
                // 926250 and 926750.
                case BANGLADESH:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_BANGLADESH, "Bangladesh"));
                    break;
                // Maps the long region constant to the short standard constant
                // CommunicationsStandard_BOSNIA. That is the same constant the Bosnia row of
                // RegionConfiguration carries, so GetRegulatoryConfig on it resolves to ETSI_EU.
                case BOSNIA_HERZENGOVINA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_BOSNIA, "Bosnia"));
                    break;
                // Chile resolves to CHILE_FCC, whose four values are 925750, 926250, 926750 and
                // 927250.
                case CHILE:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_CHILE, "Chile"));
                    break;
                case COLOMBIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_COLOMBIA, "Colombia"));
                    break;
                // Costa Rica resolves to COSTARICA_FCC: fourteen ascending values from 920750 to
                // 927250 in steps of 500.
                case COSTA_RICA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_COSTA_RICA, "Costa Rica"));
                    break;
                case DOMINICAN_REPUBLIC:
                    // This label is Dominican republic, differing in case from the region label
                    // Dominican Republic; nothing in this class compares the two. The row maps to
                    // FCC_USA.
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_DOMINICAN_REPUBLIC, "Dominican republic"));
                    break;
                case ECUADOR:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ECUADOR, "Ecuador"));
                    break;
                // El Salvador's row names COLOMBIA_FCC, so this standard resolves to the same
                // 25-value entry as Colombia.
                case EL_SALVADOR:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_EL_SALVADOR, "El Salvador"));
                    break;
                // Georgia's row pairs ETSI_EU with INVALID_SKU. GetRegulatoryConfig ignores the
                // SKU, so this standard still returns the ETSI_EU entry, exactly as France's does.
                case GEORGIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_GEORGIA, "Georgia"));
                    break;
                case GUATEMALA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_GUATEMALA, "Guatemala"));
                    break;
                // Honduras resolves to HONDURAS_FCC. Its 25 values match COLOMBIA_FCC value for
                // value and in the same order; the entries differ in the paired shorts, 236 here
                // against 270.
                case HONDURAS:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_HONDURAS, "Honduras"));
                    break;
                case ICELAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_ICELAND, "Iceland"));
                    break;
                // India's row maps to INDIA_ETSI, which lists three values: 865700, 866300 and
                // 866900. That is one fewer than the four of ETSI_EU.
                case INDIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_INDIA, "India"));
                    break;
                case URUGUAY:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_URUGUAY, "Uruguay"));
                    break;
                case VENEZUELA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_VENEZUELA, "Venezuela"));
                    break;
                // Adds both Hong Kong standards, A before B, to each of the two HONG_KONG entries.
                // Through RegionConfiguration, HONG_KONG_A resolves to HONGKONG_ETSI (the four
                // ETSI_EU values) and HONG_KONG_B resolves to HONGKONG_FCC (eight values), so the
                // two standards lead to different regulatory entries.
                case HONG_KONG:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_A, "Hong Kong-A"));
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_B, "Hong Kong-B"));
                    break;
                case INDONESIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_INDONESIA, "Indonesia"));
                    break;
                // Japan's row maps to JAPAN_FCC_250MW with JAPAN_250MW_SKU. GetRegulatoryConfig on
                // this standard returns the entry labelled JAPAN 250mW FCC, with 19 values, and
                // not the JAPAN FCC LBT entry, which no row names.
                case JAPAN:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_JAPAN, "Japan"));
                    break;
                // Labelled Korea here. The row maps to SOUTHKOREA_FCC, whose six values run from
                // 917300 to 920300 in steps of 600.
                case KOREA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_KOREA, "Korea"));
                    break;
                // Liechtenstein's row uses ETSI_EU_800M_900M_2_CHANNEL with ETSI_SKU. That entry
                // holds six values: the four ETSI_EU ones plus 916300 and 917500.
                case LIECHTENSTEIN:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_LIECHTENSTEIN, "Liechtenstein"));
                    break;
                case MALAYSIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_MALAYSIA, "Malaysia"));
                    break;
                case NICARAGUA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_NICARAGUA, "Nicaragua"));
                    break;
                // NEW_ZEALAND_A resolves to NEWZEALAND_FCC (twelve values, 921750 to 927250) and
                // NEW_ZEALAND_B resolves to NEWZEALAND_ETSI (the four ETSI_EU values). Here A is
                // the FCC side and B the ETSI side, the reverse of Hong Kong.
                case NEW_ZEALAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_NEW_ZEALAND_A, "New Zealand-A"));
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_NEW_ZEALAND_B, "New Zealand-B"));
                    break;
                case NORWAY:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_NORWAY, "Norway"));
                    break;
                // Peru resolves to PERU_FCC, 22 values between 916750 and 927250 stored unsorted.
                case PERU:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_PERU, "Peru"));
                    break;
                // Philippines resolves to PHILIPPINES_FCC, the three values 918500, 919000 and
                // 919500.
                case PHILIPPINES:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_PHILIPPINES, "Philippines"));
                    break;
                case PUERTO_RICO:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_PUERTO_RICO, "Puerto Rico"));
                    break;
                // Thailand's row names HONGKONG_FCC, so this standard returns the same entry
                // object as Hong Kong-B.
                case THAILAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_THAILAND, "Thailand"));
                    break;
                case SINGAPORE:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SINGAPORE, "Singapore"));
                    break;
                // Russia's row carries RUSSIA_ETSI_800M_900M_3_CHANNEL. GetRegulatoryConfig
                // therefore returns the six-value entry 866300, 866900, 867500, 916300, 917500 and
                // 918700, not the three-value RUSSIA_ETSI entry.
                case RUSSIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_RUSSIA, "Russia"));
                    break;
                case SAUDI_ARABIA:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SAUDI_ARABIA, "Saudi Arabia"));
                    break;
                // Switzerland uses the same ETSI_EU_800M_900M_2_CHANNEL code as Liechtenstein but
                // pairs it with ETSI_800MHZ_900MHZ_SKU. The regulatory lookup ignores the SKU, so
                // both standards return one shared entry.
                case SWITZERLAND:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_SWITZERLAND, "Switzerland"));
                    break;
                // Taiwan resolves to TAIWAN_FCC: sixteen values from 920250 to 927750, with 200 in
                // the paired shorts where most FCC entries carry 270.
                case TAIWAN:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_TAIWAN, "Taiwan"));
                    break;

                case TURKEY:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_TURKEY, "Turkey"));
                    break;
                // Labelled USA-FCC. The row maps to FCC_USA, whose entry holds 50 values. The
                // Argentina, Canada, Dominican Republic, Ecuador, Guatemala, Mexico, Nicaragua and
                // Puerto Rico rows also name FCC_USA, so GetRegulatoryConfig returns one shared
                // object for all nine standards.
                case UNITED_STATES:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_UNITED_STATES, "USA-FCC"));
                    break;
                // Adds both Vietnam standards, A then B, to each VIETNAM entry. A resolves to
                // VIETNAM_FCC (eight values) and B resolves to VIETNAM_ETSI (866300, 866900 and
                // 867500).
                case VIETNAM:
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_VIETNAM_A, "Vietnam-A"));
                    item.StandardLists.add(new CommunicationStandard(COMMUNICATION_STANDARDS.CommunicationsStandard_VIETNAM_B, "Vietnam-B"));
                    break;
            }

        }

    }

    /**
     * Assigned only by the static block at the end of the class. Java runs static initializers in
     * source order, so this field is still null while RegionConfiguration's initializer runs, and
     * it is set before any caller can reach GetRegulatoryConfig. It is public and not final, so
     * reassigning it replaces the table for every caller. Lookups take the first entry with a
     * matching regulatoryCode, so a code listed twice only ever yields its earlier entry.
     */
    public static REGULATORY_CONFIG_DATA[] RegulatoryConfiguration;

    /**
     * One row per region and standard pair: region code, country code, standard, short code,
     * label, regulatory code and SKU. Hong Kong, New Zealand and Vietnam have an A row and a B
     * row, and MAX_REGION has no row. Every row carries a different standard constant, so the
     * standard search in GetRegulatoryConfig matches at most one row. Many rows share a regulatory
     * code and therefore resolve to the same regulatory entry. The table is public and not final,
     * so reassigning it changes lookups for every caller.
     */
    public static REGION_CONFIG_DATA[] RegionConfiguration =
            {
                    new REGION_CONFIG_DATA(REGION_CODE.NO_REGION_SET, COUNTRY_CODE.COUNTRY_CODE_UNSPECIFIED, COMMUNICATION_STANDARDS.CommStandard_Unspecified, "NA", "Country Not Set", NGE_REGULATORY_CODE.NO_REGULATORY_SET, RFID_SKU.INVALID_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.UNITED_ARAB_EMIRATES, COUNTRY_CODE.COUNTRY_UNITED_ARAB_EMIRATES, COMMUNICATION_STANDARDS.CommunicationsStandard_UNITED_ARAB_EMIRATES, "ARE", "UAE", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ALBANIA, COUNTRY_CODE.COUNTRY_ALBANIA, COMMUNICATION_STANDARDS.CommunicationsStandard_ALBANIA, "ALB", "Albania", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ARGENTINA, COUNTRY_CODE.COUNTRY_AREGNTINA, COMMUNICATION_STANDARDS.CommunicationsStandard_ARGENTINA, "ARG", "Argentina", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.AUSTRALIA, COUNTRY_CODE.COUNTRY_AUSTRALIA, COMMUNICATION_STANDARDS.CommunicationsStandard_AUSTRALIA, "AUS", "Australia", NGE_REGULATORY_CODE.AUSTRALIA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.BANGLADESH, COUNTRY_CODE.COUNTRY_BANGLADESH, COMMUNICATION_STANDARDS.CommunicationsStandard_BANGLADESH, "BAL", "Bangladesh", NGE_REGULATORY_CODE.BANGLADESH_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.BOLIVIA, COUNTRY_CODE.COUNTRY_BOLIVIA, COMMUNICATION_STANDARDS.CommunicationsStandard_BOLIVIA, "BOL", "Bolivia", NGE_REGULATORY_CODE.URUGUAY_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.BOSNIA_HERZENGOVINA, COUNTRY_CODE.COUNTRY_BOSNIA, COMMUNICATION_STANDARDS.CommunicationsStandard_BOSNIA, "BIH", "Bosnia", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.BRAZIL, COUNTRY_CODE.COUNTRY_BRAZIL, COMMUNICATION_STANDARDS.CommunicationsStandard_BRAZIL, "BRA", "Brazil", NGE_REGULATORY_CODE.BRAZIL_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.CANADA, COUNTRY_CODE.COUNTRY_CANADA, COMMUNICATION_STANDARDS.CommunicationsStandard_CANADA, "CAN", "Canada", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.CHILE, COUNTRY_CODE.COUNTRY_CHILE, COMMUNICATION_STANDARDS.CommunicationsStandard_CHILE, "CHL", "Chile", NGE_REGULATORY_CODE.CHILE_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.CHINA, COUNTRY_CODE.COUNTRY_CHINA, COMMUNICATION_STANDARDS.CommunicationsStandard_CHINA, "CHN", "China", NGE_REGULATORY_CODE.CHINA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.COLOMBIA, COUNTRY_CODE.COUNTRY_COLOMBIA, COMMUNICATION_STANDARDS.CommunicationsStandard_COLOMBIA, "COL", "Colombia", NGE_REGULATORY_CODE.COLOMBIA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.COSTA_RICA, COUNTRY_CODE.COUNTRY_COSTARICA, COMMUNICATION_STANDARDS.CommunicationsStandard_COSTA_RICA, "COS", "Costa Rica", NGE_REGULATORY_CODE.COSTARICA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.DOMINICAN_REPUBLIC, COUNTRY_CODE.COUNTRY_DOMINICAN_REPUBLIC, COMMUNICATION_STANDARDS.CommunicationsStandard_DOMINICAN_REPUBLIC, "DOM", "Dominican Republic", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ECUADOR, COUNTRY_CODE.COUNTRY_ECUADOR, COMMUNICATION_STANDARDS.CommunicationsStandard_ECUADOR, "ECU", "Ecuador", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.EL_SALVADOR, COUNTRY_CODE.COUNTRY_EL_SALVADOR, COMMUNICATION_STANDARDS.CommunicationsStandard_EL_SALVADOR, "SLV", "El Salvador", NGE_REGULATORY_CODE.COLOMBIA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.GEORGIA, COUNTRY_CODE.COUNTRY_GEORGIA, COMMUNICATION_STANDARDS.CommunicationsStandard_GEORGIA, "GEO", "Georgia", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.INVALID_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.GUATEMALA, COUNTRY_CODE.COUNTRY_GUATEMALA, COMMUNICATION_STANDARDS.CommunicationsStandard_GUATEMALA, "GTM", "Guatemala", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.HONG_KONG, COUNTRY_CODE.COUNTRY_HONG_KONG, COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_A, "HKGA", "Hong Kong-A", NGE_REGULATORY_CODE.HONGKONG_ETSI, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.HONG_KONG, COUNTRY_CODE.COUNTRY_HONG_KONG, COMMUNICATION_STANDARDS.CommunicationsStandard_HONG_KONG_B, "HKGB", "Hong Kong-B", NGE_REGULATORY_CODE.HONGKONG_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.HONDURAS, COUNTRY_CODE.COUNTRY_HONDURAS, COMMUNICATION_STANDARDS.CommunicationsStandard_HONDURAS, "HONDURAS", "Honduras", NGE_REGULATORY_CODE.HONDURAS_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ICELAND, COUNTRY_CODE.COUNTRY_ICELAND, COMMUNICATION_STANDARDS.CommunicationsStandard_ICELAND, "IS", "Iceland", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.INDIA, COUNTRY_CODE.COUNTRY_INDIA, COMMUNICATION_STANDARDS.CommunicationsStandard_INDIA, "IND", "India", NGE_REGULATORY_CODE.INDIA_ETSI, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.INDONESIA, COUNTRY_CODE.COUNTRY_INDONESIA, COMMUNICATION_STANDARDS.CommunicationsStandard_INDONESIA, "IDN", "Indonesia", NGE_REGULATORY_CODE.INDONESIA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.JAPAN, COUNTRY_CODE.COUNTRY_JAPAN, COMMUNICATION_STANDARDS.CommunicationsStandard_JAPAN, "JPN", "Japan", NGE_REGULATORY_CODE.JAPAN_FCC_250MW, RFID_SKU.JAPAN_250MW_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.KOREA, COUNTRY_CODE.COUNTRY_KOREA, COMMUNICATION_STANDARDS.CommunicationsStandard_KOREA, "KOR", "South Korea", NGE_REGULATORY_CODE.SOUTHKOREA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.LIECHTENSTEIN, COUNTRY_CODE.COUNTRY_LIECHTENSTEIN, COMMUNICATION_STANDARDS.CommunicationsStandard_LIECHTENSTEIN, "LI", "Liechtenstein", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_2_CHANNEL, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.MEXICO, COUNTRY_CODE.COUNTRY_MEXICO, COMMUNICATION_STANDARDS.CommunicationsStandard_MEXICO, "MEX", "Mexico", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.MALAYSIA, COUNTRY_CODE.COUNTRY_MALAYSIA, COMMUNICATION_STANDARDS.CommunicationsStandard_MALAYSIA, "MYS", "Malaysia", NGE_REGULATORY_CODE.MALAYSIA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.NICARAGUA, COUNTRY_CODE.COUNTRY_NICARAGUA, COMMUNICATION_STANDARDS.CommunicationsStandard_NICARAGUA, "NIC", "Nicaragua", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.NEW_ZEALAND, COUNTRY_CODE.COUNTRY_NEW_ZEALAND, COMMUNICATION_STANDARDS.CommunicationsStandard_NEW_ZEALAND_A, "NZLA", "New Zealand-A", NGE_REGULATORY_CODE.NEWZEALAND_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.NEW_ZEALAND, COUNTRY_CODE.COUNTRY_NEW_ZEALAND, COMMUNICATION_STANDARDS.CommunicationsStandard_NEW_ZEALAND_B, "NZLB", "New Zealand-B", NGE_REGULATORY_CODE.NEWZEALAND_ETSI, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.NORWAY, COUNTRY_CODE.COUNTRY_NORWAY, COMMUNICATION_STANDARDS.CommunicationsStandard_NORWAY, "NO", "Norway", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.PERU, COUNTRY_CODE.COUNTRY_PERU, COMMUNICATION_STANDARDS.CommunicationsStandard_PERU, "PER", "Peru", NGE_REGULATORY_CODE.PERU_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.PHILIPPINES, COUNTRY_CODE.COUNTRY_PHILIPPINES, COMMUNICATION_STANDARDS.CommunicationsStandard_PHILIPPINES, "PHL", "Philippines", NGE_REGULATORY_CODE.PHILIPPINES_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.PUERTO_RICO, COUNTRY_CODE.COUNTRY_PUERTO_RICO, COMMUNICATION_STANDARDS.CommunicationsStandard_PUERTO_RICO, "PRI", "Puerto Rico", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.RUSSIA, COUNTRY_CODE.COUNTRY_RUSSIA, COMMUNICATION_STANDARDS.CommunicationsStandard_RUSSIA, "RUS", "Russia", NGE_REGULATORY_CODE.RUSSIA_ETSI_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SAUDI_ARABIA, COUNTRY_CODE.COUNTRY_SAUDI_ARABIA, COMMUNICATION_STANDARDS.CommunicationsStandard_SAUDI_ARABIA, "SAU", "Saudi Arabia", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SINGAPORE, COUNTRY_CODE.COUNTRY_SINGAPORE, COMMUNICATION_STANDARDS.CommunicationsStandard_SINGAPORE, "SGP", "Singapore", NGE_REGULATORY_CODE.SINGAPORE_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SWITZERLAND, COUNTRY_CODE.COUNTRY_SWITZERLAND, COMMUNICATION_STANDARDS.CommunicationsStandard_SWITZERLAND, "ICE", "Switzerland", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_2_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.TAIWAN, COUNTRY_CODE.COUNTRY_TAIWAN, COMMUNICATION_STANDARDS.CommunicationsStandard_TAIWAN, "TWN", "Taiwan", NGE_REGULATORY_CODE.TAIWAN_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.THAILAND, COUNTRY_CODE.COUNTRY_THAILAND, COMMUNICATION_STANDARDS.CommunicationsStandard_THAILAND, "THA", "Thailand", NGE_REGULATORY_CODE.HONGKONG_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.TURKEY, COUNTRY_CODE.COUNTRY_TURKEY, COMMUNICATION_STANDARDS.CommunicationsStandard_TURKEY, "TUR", "Turkey", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.UNITED_STATES, COUNTRY_CODE.COUNTRY_UNITED_STATES, COMMUNICATION_STANDARDS.CommunicationsStandard_UNITED_STATES, "USA", "United States", NGE_REGULATORY_CODE.FCC_USA, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.URUGUAY, COUNTRY_CODE.COUNTRY_URUGUAY, COMMUNICATION_STANDARDS.CommunicationsStandard_URUGUAY, "URY", "Uruguay", NGE_REGULATORY_CODE.URUGUAY_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.VENEZUELA, COUNTRY_CODE.COUNTRY_VENEZUELA, COMMUNICATION_STANDARDS.CommunicationsStandard_VENEZUELA, "VEN", "Venezuela", NGE_REGULATORY_CODE.VENEZUELA_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.VIETNAM, COUNTRY_CODE.COUNTRY_VIETNAM, COMMUNICATION_STANDARDS.CommunicationsStandard_VIETNAM_A, "VNMA", "Vietnam-A", NGE_REGULATORY_CODE.VIETNAM_FCC, RFID_SKU.FCC_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.VIETNAM, COUNTRY_CODE.COUNTRY_VIETNAM, COMMUNICATION_STANDARDS.CommunicationsStandard_VIETNAM_B, "VNM", "Vietnam-B", NGE_REGULATORY_CODE.VIETNAM_ETSI, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SOUTH_AFRICA, COUNTRY_CODE.COUNTRY_SOUTH_AFRICA, COMMUNICATION_STANDARDS.CommunicationsStandard_SOUTH_AFRICA, "ZAF", "South Africa", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.AUSTRIA, COUNTRY_CODE.COUNTRY_AUSTRIA, COMMUNICATION_STANDARDS.CommunicationsStandard_AUSTRIA, "AUT", "Austria", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.BELGIUM, COUNTRY_CODE.COUNTRY_BELGIUM, COMMUNICATION_STANDARDS.CommunicationsStandard_BELGIUM, "BEL", "Belgium", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.BULGARIA, COUNTRY_CODE.COUNTRY_BULGARIA, COMMUNICATION_STANDARDS.CommunicationsStandard_BULGARIA, "BGR", "Bulgaria", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.CZECH_REPUBLIC, COUNTRY_CODE.COUNTRY_CZECH_REPUBLIC, COMMUNICATION_STANDARDS.CommunicationsStandard_CZECH_REPUBLIC, "CZE", "Czech Republic", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.CROATIA, COUNTRY_CODE.COUNTRY_CROATIA, COMMUNICATION_STANDARDS.CommunicationsStandard_CROATIA, "HRV", "Croatia", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.CYPRUS, COUNTRY_CODE.COUNTRY_CYPRUS, COMMUNICATION_STANDARDS.CommunicationsStandard_CYPRUS, "CYP", "Cyprus", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.DENMARK, COUNTRY_CODE.COUNTRY_DENMARK, COMMUNICATION_STANDARDS.CommunicationsStandard_DENMARK, "DNK", "Denmark", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ESTONIA, COUNTRY_CODE.COUNTRY_ESTONIA, COMMUNICATION_STANDARDS.CommunicationsStandard_ESTONIA, "EST", "Estonia", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.HUNGARY, COUNTRY_CODE.COUNTRY_HUNGARY, COMMUNICATION_STANDARDS.CommunicationsStandard_HUNGARY, "HUN", "Hungary", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.IRELAND, COUNTRY_CODE.COUNTRY_IRELAND, COMMUNICATION_STANDARDS.CommunicationsStandard_IRELAND, "IRL", "Ireland", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.LUXEMBOURG, COUNTRY_CODE.COUNTRY_LUXEMBOURG, COMMUNICATION_STANDARDS.CommunicationsStandard_LUXEMBOURG, "LUX", "Luxembourg", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.MOLDOVA, COUNTRY_CODE.COUNTRY_MOLDOVA, COMMUNICATION_STANDARDS.CommunicationsStandard_MOLDOVA, "MOL", "Moldova", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SLOVAKIA, COUNTRY_CODE.COUNTRY_SLOVAKIA, COMMUNICATION_STANDARDS.CommunicationsStandard_SLOVAKIA, "SVK", "Slovakia", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SLOVENIA, COUNTRY_CODE.COUNTRY_SLOVENIA, COMMUNICATION_STANDARDS.CommunicationsStandard_SLOVENIA, "SVN", "Slovenia", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.UNITED_KINGDOM, COUNTRY_CODE.COUNTRY_GREAT_BRITAIN, COMMUNICATION_STANDARDS.CommunicationsStandard_UNITED_KINGDOM, "GBR", "United Kingdom", NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, RFID_SKU.ETSI_800MHZ_900MHZ_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.FINLAND, COUNTRY_CODE.COUNTRY_FINLAND, COMMUNICATION_STANDARDS.CommunicationsStandard_FINLAND, "FIN", "Finaland", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.GERMANY, COUNTRY_CODE.COUNTRY_GERMANY, COMMUNICATION_STANDARDS.CommunicationsStandard_GERMANY, "DEU", "Germany", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.GREECE, COUNTRY_CODE.COUNTRY_GREECE, COMMUNICATION_STANDARDS.CommunicationsStandard_GREECE, "GRE", "Greece", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.FRANCE, COUNTRY_CODE.COUNTRY_FRANCE, COMMUNICATION_STANDARDS.CommunicationsStandard_FRANCE, "FRA", "France", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.LATVIA, COUNTRY_CODE.COUNTRY_LATVIA, COMMUNICATION_STANDARDS.CommunicationsStandard_LATVIA, "LVA", "Latvia", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.LITHUANIA, COUNTRY_CODE.COUNTRY_LITHUANIA, COMMUNICATION_STANDARDS.CommunicationsStandard_LITHUANIA, "LTU", "Lithuania", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.MALTA, COUNTRY_CODE.COUNTRY_MALTA, COMMUNICATION_STANDARDS.CommunicationsStandard_MALTA, "MTL", "Malta", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.NETHERLANDS, COUNTRY_CODE.COUNTRY_NETHERLANDS, COMMUNICATION_STANDARDS.CommunicationsStandard_NETHERLANDS, "NET", "Netherlands", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.POLAND, COUNTRY_CODE.COUNTRY_POLAND, COMMUNICATION_STANDARDS.CommunicationsStandard_POLAND, "POL", "Poland", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.PORTUGAL, COUNTRY_CODE.COUNTRY_PORTUGAL, COMMUNICATION_STANDARDS.CommunicationsStandard_PORTUGAL, "PRT", "Portugal", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ROMANIA, COUNTRY_CODE.COUNTRY_ROMANIA, COMMUNICATION_STANDARDS.CommunicationsStandard_ROMANIA, "ROU", "Romania", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SPAIN, COUNTRY_CODE.COUNTRY_SPAIN, COMMUNICATION_STANDARDS.CommunicationsStandard_SPAIN, "ESP", "Spain", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.SWEDEN, COUNTRY_CODE.COUNTRY_SWEDEN, COMMUNICATION_STANDARDS.CommunicationsStandard_SWEDEN, "SWE", "Sweden", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.ITALY, COUNTRY_CODE.COUNTRY_ITALY, COMMUNICATION_STANDARDS.CommunicationsStandard_ITALY, "ITA", "Italy", NGE_REGULATORY_CODE.ETSI_EU, RFID_SKU.ETSI_SKU),
                    new REGION_CONFIG_DATA(REGION_CODE.VIRGIN_ISLANDS, COUNTRY_CODE.COUNTRY_VIRGIN_ISLANDS, COMMUNICATION_STANDARDS.CommunicationsStandard_VIRGIN_ISLANDS, "VIR", "Virgin Islands", NGE_REGULATORY_CODE.VENEZUELA_FCC, RFID_SKU.FCC_SKU)

            };

    // Returns an empty config when no region uses the standard, and null when the
    // region's regulatory code has no entry.
    public static REGULATORY_CONFIG_DATA GetRegulatoryConfig(COMMUNICATION_STANDARDS standard) {
        // Built before the search so it can serve as the not-found result. A fresh object is made
        // on every call, so two callers who both get this result never share it; it is discarded
        // whenever a row is found.
        REGULATORY_CONFIG_DATA regConfig = new REGULATORY_CONFIG_DATA();
        // Stays null unless the loop finds a row; the null test below is the only thing that
        // separates the not-found path from the found path.
        REGION_CONFIG_DATA regionConfigdata = null;
        // A single linear pass in table order. If a caller has set RegionConfiguration to null,
        // the enhanced for loop throws NullPointerException here.
        for (REGION_CONFIG_DATA region : RegionConfiguration) {
            // Enum constants are singletons, so == compares identity as intended. A null argument
            // is compared like any other value and takes the not-found path unless some row's
            // commStnds is null.
            if (region.commStnds == standard) {
                // Holds the matching row so the second scan can read its regulatory code after the
                // loop ends.
                regionConfigdata = region;
                // Stops at the first match. Since each row carries a distinct standard, this only
                // saves the rest of the scan and does not change the result.
                break;
            }
        }

        // Once a row has been found, the method does not return the pre-built empty object: it
        // returns either a regulatory entry or null.
        if (regionConfigdata != null) {
            // Second linear pass, over the regulatory table. It relies on the static block having
            // already assigned RegulatoryConfiguration, which class initialization completes
            // before this method can run.
            for (REGULATORY_CONFIG_DATA regulatoryConfigData : RegulatoryConfiguration) {
                // Worked case: CommunicationsStandard_RUSSIA finds the Russia row, whose code is
                // RUSSIA_ETSI_800M_900M_3_CHANNEL. The scan passes over the earlier RUSSIA_ETSI
                // entry because the codes differ, and stops at the six-value entry that follows
                // the Singapore entry.
                if (regulatoryConfigData.regulatoryCode == regionConfigdata.ngeRegulatoryCode) {
                    // Returns the array element itself rather than a copy, so every standard whose
                    // row names the same regulatory code gets the same object. For example, the US
                    // and Canada standards both come back as the one FCC_USA entry.
                    return regulatoryConfigData;
                }
            }
            // Reached only when a found row names a regulatory code that has no entry in
            // RegulatoryConfiguration. With the tables as they stand, every code used in
            // RegionConfiguration has an entry, so this result appears only after one table is
            // edited without the other.
            return null;
        }

        // Reached when no row carries the standard, for example a COMMUNICATION_STANDARDS constant
        // that no row of RegionConfiguration uses. The result is non-null, so a null check on the
        // return value detects only the missing-regulatory-entry case.
        return regConfig;
    }


    static {
        // Runs once during class initialization, after RegionConfiguration's initializer. Each
        // entry gives a regulatory code, a label, a domain, a byte equal to the length of the int
        // array that follows, timing, two equal shorts, a flag and link-profile data. The byte is
        // 50 for FCC_USA, 4 for ETSI_EU, and 0 with a null array for NO_REGULATORY_SET. Byte
        // literals such as 04 and 07 have a leading zero and are octal, which gives the same value
        // for digits 0 through 7. Writing 08 would not compile, and 010 would mean 8.
        RegulatoryConfiguration = new REGULATORY_CONFIG_DATA[]
                {

                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.NO_REGULATORY_SET, "INVALID", REG_REGION_DOMAIN.REG_REGION_NONE, (byte) 00, null, null, (short) 0, (short) 0, false, null),


                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.FCC_USA, "FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 50,
                                new int[]{
                                        925700, 918700, 924700, 927500, 919300, 918100, 924900, 921700, 918500, 922500, 920900, 924100, 924300, 921100, 919500, 927100, 925900, 921500,
                                        926500, 923700, 922700, 921300, 920300, 919700, 920500, 924500, 919100, 920100, 927700, 918300, 926900, 923500, 917900, 922100, 921900, 923900,
                                        925300, 925100, 922900, 923300, 919900, 923100, 918900, 926700, 920700, 925500, 927300, 922300, 926300, 926100
                                },
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),

                                (short) 270, (short) 270, false,
                                new REGULATORY_LINKPROFILE_DATA(
                                        (byte) 13,
                                        0xFFFFFFFF)),

                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.ETSI_EU, "ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)
                        ),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.AUSTRALIA_FCC, "AUSTRALIA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 10,
                                new int[]{920250, 920750, 921250, 921750, 922250, 922750, 923250, 923750, 924250, 924750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),

                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.BANGLADESH_FCC, "BANGLADESH FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 04,
                                new int[]{925250, 925750, 926250, 926750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.BRAZIL_FCC, "BRAZIL FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 38,

                                new int[]{919200, 922500, 926400, 923100, 924000, 927000, 922200, 917100, 915900, 920700, 926100, 917400, 921000, 923400, 918600, 925200, 921900, 916200, 916500, 920400, 925500, 921300, 924600, 920100, 916800, 918300, 923700, 926700, 922800, 917700, 919500, 924900, 919800, 921600, 918000, 925800, 918900, 924300},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.CHINA_FCC, "CHINA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 16,
                                new int[]{923375, 923125, 921375, 922875, 921875, 922375, 924125, 922625, 921625, 922125, 923875, 920875, 924375, 921125, 923625, 920625},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.HONGKONG_FCC, "HONGKONG FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 8,
                                new int[]{921250, 921750, 924250, 923750, 920750, 922250, 923250, 922750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.HONGKONG_ETSI, "HONGKONG_ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),

                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.INDIA_ETSI, "INDIA ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 03,
                                new int[]{865700, 866300, 866900},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.INDONESIA_FCC, "INDONESIA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 04,
                                new int[]{923250, 923750, 924250, 924750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.JAPAN_FCC_LBT, "JAPAN FCC LBT", REG_REGION_DOMAIN.REG_REGION_JAPAN, (byte) 06,
                                new int[]{916800, 918000, 919200, 920400, 920600, 920800},
                                new CHANNEL_TIMING(
                                        (short) 1050, (short) 1000, (short) 50, (short) 0),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 9, 0xB02581601L)),

                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.INDONESIA_FCC, "INDONESIA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 04,
                                new int[]{923250, 923750, 924250, 924750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.JAPAN_FCC_250MW, "JAPAN 250mW FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 19,
                                new int[]{916800, 918000, 919200, 920400, 920600, 920800,
                                        921000, 921200, 921400, 921600, 921800, 922000,
                                        922200, 922400, 922600, 922800, 923000, 923200, 923400
                                },
                                new CHANNEL_TIMING(
                                        (short) 1050, (short) 1000, (short) 50, (short) 0),
                                (short) 240, (short) 240,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 15, 0x110088221L)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.MALAYSIA_FCC, "MALAYSIA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 06,
                                new int[]{920250, 921250, 920750, 921750, 922250, 919750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.NEWZEALAND_ETSI, "NEW ZEALAND ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.NEWZEALAND_FCC, "NEWZEALAND FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 12,

                                new int[]{921750, 922250, 922750, 923250, 923750, 924250,
                                        924750, 925250, 925750, 926250, 926750, 927250
                                },

                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFF7FFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.PERU_FCC, "PERU FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 22,
                                new int[]{926750, 926250, 927250, 920250, 919250,
                                        918750, 917750, 925250, 921750, 922250,
                                        917250, 918250, 924750, 919750, 916750,
                                        923750, 925750, 924250, 921250, 920750,
                                        922750, 923250
                                },
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.PHILIPPINES_FCC, "PHILIPPINES FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 03,
                                new int[]{918500, 919000, 919500},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.RUSSIA_ETSI, "RUSSIA ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 03,
                                new int[]{866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.SINGAPORE_FCC, "SINGAPORE FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 8,
                                new int[]{921250, 921750, 924250, 923750, 920750, 922250, 923250, 922750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.RUSSIA_ETSI_800M_900M_3_CHANNEL, "RUSSIA ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 06,
                                new int[]{866300, 866900, 867500, 916300, 917500, 918700},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.SOUTHKOREA_FCC, "SOUTHKOREA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 06,

                                new int[]{917300, 917900, 918500, 919100, 919700, 920300},

                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.ETSI_EU_800M_900M_2_CHANNEL, "EU Plus 900M 2 Channels", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 06,
                                new int[]{865700, 866300, 866900, 867500, 916300, 917500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.ETSI_EU_800M_900M_3_CHANNEL, "EU Plus 900M 3 Channels", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 07,
                                new int[]{865700, 866300, 866900, 867500, 916300, 917500, 918700},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.SRILANKA_FCC, "SRILANKA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 06,
                                new int[]{921250, 921750, 920750, 922250, 923250, 922750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.TAIWAN_FCC, "TAIWAN FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 16,
                                new int[]{920250, 922250, 924250, 926250, 920750, 922750, 924750, 926750, 921250, 923250, 925250, 927250, 921750, 923750, 925750, 927750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 200, (short) 200,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.URUGUAY_FCC, "URUGUAY FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 24,
                                new int[]{918750, 924750, 917750, 920250, 915750, 925250, 918250, 920750,
                                        923250, 926250, 919250, 917250, 922750, 921750, 927250, 925750,
                                        923750, 924250, 921250, 919750, 926750, 922250, 916750, 916250
                                },


                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.VIETNAM_FCC, "VIETNAM FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 8,
                                new int[]{920250, 919250, 918750, 921750, 922250, 919750, 921250, 920750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.VIETNAM_ETSI, "VIETNAM ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 03,
                                new int[]{866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.CHILE_FCC, "CHILE FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 04,
                                new int[]{925750, 926250, 926750, 927250},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.VENEZUELA_FCC, "VENEZUELA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 12,
                                new int[]{924750, 926750, 927750, 923250, 924250, 925750, 927250, 922250, 923750, 925250, 926250, 922750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.ISRAEL_FCC, "ISRAEL FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 02,
                                new int[]{915750, 916250},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.ALGERIA_FCC, "ALGERIA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 14,
                                new int[]{915750, 915250, 920250, 919250, 918750, 917750, 925250,
                                        917250, 918250, 916250, 919750, 916750, 925750, 920750
                                },
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 200, (short) 200,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.COLOMBIA_FCC, "COLOMBIA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 25,
                                new int[]{915750, 915250, 926750, 926250, 927250, 920250, 919250, 918750, 917750,
                                        925250, 921750, 922250, 917250, 918250, 916250, 924750, 919750, 916750,
                                        923750, 925750, 924250, 921250, 920750, 922750, 923250
                                },
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.COSTARICA_FCC, "COSTA RICA FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 14,
                                new int[]{920750, 921250, 921750, 922250, 922750, 923250, 923750, 924250, 924750, 925250, 925750, 926250, 926750, 927250},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.EGYPT_ETSI, "EGYPT FCC", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),

                                (short) 200, (short) 200,
                                true,

                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.KAZAKHSTAN_ETSI, "KAZAKHSTAN ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 262, (short) 262,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.KUWAIT_ETSI, "KUWAIT ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 222, (short) 222,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.UKRAINE_ETSI, "UKRAINE ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 01,
                                new int[]{868300},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 161, (short) 161,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.PAKISTAN_ETSI, "PAKISTAN ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 222, (short) 222,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.LAOS_ETSI, "LAOS ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 05,
                                new int[]{866300, 866900, 867500, 868100, 868700},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),


                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.LAOS_FCC, "LAOS FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 04,
                                new int[]{923250, 923750, 924250, 924750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.CAMBODIA_ETSI, "CAMBODIA ETSI", REG_REGION_DOMAIN.REG_REGION_ETSI_302_208_STD, (byte) 04,
                                new int[]{865700, 866300, 866900, 867500},
                                new CHANNEL_TIMING(
                                        (short) -1, (short) 4000, (short) 2, (short) 100),
                                (short) 270, (short) 270,
                                true,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFCFFFFF9)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.MACAO_FCC, "MACAO FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 8,
                                new int[]{921250, 921750, 924250, 923750, 920750, 922250, 923250, 922750},
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 270, (short) 270,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF)),
                        new REGULATORY_CONFIG_DATA(NGE_REGULATORY_CODE.HONDURAS_FCC, "HONDURAS FCC", REG_REGION_DOMAIN.REG_REGION_US_FCC_Part_15_STD, (byte) 25,
                                new int[]{915750, 915250, 926750, 926250, 927250, 920250, 919250, 918750, 917750,
                                        925250, 921750, 922250, 917250, 918250, 916250, 924750, 919750, 916750,
                                        923750, 925750, 924250, 921250, 920750, 922750, 923250
                                },
                                new CHANNEL_TIMING(
                                        (short) 400, (short) 400, (short) 0, (short) 0),
                                (short) 236, (short) 236,
                                false,
                                new REGULATORY_LINKPROFILE_DATA((byte) 13, 0xFFFFFFFF))
                };
    }
}
