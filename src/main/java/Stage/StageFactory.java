/*
 * Maps a stage number to battle data through three fixed switch tables: GetStageEnemy gives the
 * regular enemy ids, GetStageBoss the boss id and GetStageDropChars the ids that can drop. The
 * three share one numbering, so one stage number selects matching rows in each. For every number
 * outside 60 to 67, the drop list is the enemy list followed by the boss; for 60 to 67 it equals
 * the enemy list. The methods are static and hold no state. Every array-returning case builds a
 * new array, so a caller may change the result without affecting later calls.
 */
package Stage;

public class StageFactory {

    /**
     * Cases come in runs of four per stage. The position within the run (stageNo % 4) picks the id
     * series: 0 picks ids below 1000, 1 the 1000s, 2 the 2000s and 3 the 3000s. For example, 17 is
     * the second slot of stage 5, so it returns 1000-series ids. This holds only for 0 to 59 and
     * 68 to 75; cases 60 to 67 each mix all four series.
     */
    public static int[] GetStageEnemy(int stageNo)
    {
        // Every case, default included, assigns exactly four ids, so callers can index 0 to 3
        // without checking the length; only GetStageDropChars varies in length.
        int[] charIds;
        switch(stageNo)
        {
            //stage 1
            case 0:
                // This slot's boss, 4, comes from the default in GetStageBoss and returns as an
                // ordinary enemy in case 8, the same slot two stages later. Cases 1 to 3 do the
                // same: 1003, 2001 and 3002 appear in cases 9 to 11.
                charIds = new int[]{ 0, 1, 2, 3 };
                break;

            case 1:
                charIds = new int[]{ 1000, 1001, 1002, 1004 };
                break;

            case 2:
                charIds = new int[]{ 2000, 2002, 2003, 2004 };
                break;

            case 3:
                charIds = new int[]{ 3000, 3001, 3003, 3004 };
                break;

            //stage 2
            case 4:
                // Stage 2 returns exactly the enemy lists of stage 1, slot for slot. Only the boss
                // and the last drop differ, for example 5 here against 4 for case 0.
                charIds = new int[]{ 0, 1, 2, 3 };
                break;

            case 5:
                charIds = new int[]{ 1000, 1001, 1002, 1004 };
                break;

            case 6:
                charIds = new int[]{ 2000, 2002, 2003, 2004 };
                break;

            case 7:
                charIds = new int[]{ 3000, 3001, 3003, 3004 };
                break;

            //stage3
            case 8:
                // Each slot of stage 3 takes the matching stage 1 list and replaces its first id
                // with that slot's stage 1 boss, which is why 4 comes before 1, 2 and 3.
                charIds = new int[]{ 4, 1, 2, 3 };
                break;

            case 9:
                charIds = new int[]{ 1003, 1001, 1002, 1004 };
                break;

            case 10:
                charIds = new int[]{ 2001, 2002, 2003, 2004 };
                break;

            case 11:
                charIds = new int[]{ 3002, 3001, 3003, 3004 };
                break;

            //stage4
            case 12:
                // Only the fourth slot, case 15, repeats its stage 1 list unchanged (3000, 3001,
                // 3003, 3004 as in cases 3 and 7). The other slots keep two early ids and add two
                // new ones, such as 7 and 8 here.
                charIds = new int[]{ 0, 1, 7, 8 };
                break;

            case 13:
                charIds = new int[]{ 1000, 1001, 1007, 1009 };
                break;

            case 14:
                charIds = new int[]{ 2000, 2002, 2007, 2009 };
                break;

            case 15:
                charIds = new int[]{ 3000, 3001, 3003, 3004 };
                break;

            //stage5
            case 16:
                // Slot one of stage 5 reaches back to 2 and 3 from stage 1 instead of stage 4's 7
                // and 8. Cases 17 to 19 do the same with 1002 and 1004, 2003 and 2004, and 3003
                // and 3004.
                charIds = new int[]{ 2, 3, 9, 11 };
                break;

            case 17:
                charIds = new int[]{ 1002, 1004, 1011, 1012 };
                break;

            case 18:
                charIds = new int[]{ 2003, 2004, 2011, 2013 };
                break;

            case 19:
                charIds = new int[]{ 3003, 3004, 3010, 3012 };
                break;

            //stage6
            case 20:
                // Stage 6 joins the pair new in stage 4 (7, 8) with the pair new in stage 5 (9,
                // 11). Slot one of stages 9, 12 and 15 repeats this; for example, case 32 joins 15
                // and 17 from case 24 with 18 and 20 from case 28. Slot four does not: case 23
                // brings 3008 and 3009, which no earlier case uses.
                charIds = new int[]{ 7, 8, 9, 11 };
                break;

            case 21:
                charIds = new int[]{ 1007, 1009, 1011, 1012 };
                break;

            case 22:
                charIds = new int[]{ 2007, 2009, 2011, 2013 };
                break;

            case 23:
                charIds = new int[]{ 3003, 3004, 3008, 3009 };
                break;

            //stage7
            case 24:
                // Stage 7 keeps stage 4's new pair 7 and 8 and adds 15 and 17. In the 1000 series
                // the added pair is 1014 and 1015, so the offsets added differ between series.
                charIds = new int[]{ 7, 8, 15, 17 };
                break;

            case 25:
                charIds = new int[]{ 1007, 1009, 1014, 1015 };
                break;

            case 26:
                charIds = new int[]{ 2007, 2009, 2015, 2017 };
                break;

            case 27:
                // Slot four keeps 3003 and 3004 from stage 1 through this case; case 31 is the
                // first fourth-slot list without them.
                charIds = new int[]{ 3003, 3004, 3015, 3016 };
                break;

            //stage8
            case 28:
                // Stage 8 keeps 9 and 11, which stage 5 introduced, and adds 18 and 20. In slot
                // one from stage 7 on, each stage that is not a multiple of three keeps the pair
                // first seen three stages earlier; for example, case 36 keeps 15 and 17 from case
                // 24.
                charIds = new int[]{ 9, 11, 18, 20 };
                break;

            case 29:
                charIds = new int[]{ 1011, 1012, 1017, 1018 };
                break;

            case 30:
                charIds = new int[]{ 2011, 2013, 2018, 2020 };
                break;

            case 31:
                charIds = new int[]{ 3010, 3012, 3018, 3020 };
                break;

            //stage9
            case 32:
                charIds = new int[]{ 15, 17, 18, 20 };
                break;

            case 33:
                charIds = new int[]{ 1014, 1015, 1017, 1018 };
                break;

            case 34:
                charIds = new int[]{ 2015, 2017, 2018, 2020 };
                break;

            case 35:
                charIds = new int[]{ 3015, 3016, 3018, 3020 };
                break;

            //stage10
            case 36:
                charIds = new int[]{ 15, 17, 21, 23 };
                break;

            case 37:
                charIds = new int[]{ 1014, 1015, 1021, 1023 };
                break;

            case 38:
                charIds = new int[]{ 2015, 2017, 2021, 2023 };
                break;

            case 39:
                // Slot four diverges again here: it adds 3022 and 3023, while slots two and three
                // add 1021 and 1023, and 2021 and 2023.
                charIds = new int[]{ 3015, 3016, 3022, 3023 };
                break;

            //stage11
            case 40:
                charIds = new int[]{ 18, 20, 24, 25 };
                break;

            case 41:
                charIds = new int[]{ 1017, 1018, 1024, 1026 };
                break;

            case 42:
                charIds = new int[]{ 2018, 2020, 2025, 2027 };
                break;

            case 43:
                charIds = new int[]{ 3018, 3020, 3024, 3026 };
                break;

            //stage12
            case 44:
                charIds = new int[]{ 21, 23, 24, 25 };
                break;

            case 45:
                charIds = new int[]{ 1021, 1023, 1024, 1026 };
                break;

            case 46:
                charIds = new int[]{ 2021, 2023, 2025, 2027 };
                break;

            case 47:
                charIds = new int[]{ 3022, 3023, 3024, 3026 };
                break;

            //Stage13
            case 48:
                charIds = new int[]{ 21, 23, 28, 29 };
                break;

            case 49:
                charIds = new int[]{ 1021, 1023, 1028, 1030 };
                break;

            case 50:
                charIds = new int[]{ 2021, 2023, 2029, 2030 };
                break;

            case 51:
                charIds = new int[]{ 3022, 3023, 3028, 3029 };
                break;

            //Stage14
            case 52:
                charIds = new int[]{ 24, 25, 30, 32 };
                break;

            case 53:
                charIds = new int[]{ 1024, 1026, 1031, 1033 };
                break;

            case 54:
                charIds = new int[]{ 2025, 2027, 2031, 2032 };
                break;

            case 55:
                charIds = new int[]{ 3024, 3026, 3030, 3034 };
                break;

            //stage15
            case 56:
                // Stage 15 is the last labelled regular stage. Its slot-one boss, 34, comes back
                // below as an enemy in cases 64 to 67 and 72.
                charIds = new int[]{ 28, 29, 30, 32 };
                break;

            case 57:
                charIds = new int[]{ 1028, 1030, 1031, 1033 };
                break;

            case 58:
                charIds = new int[]{ 2029, 2030, 2031, 2032 };
                break;

            case 59:
                charIds = new int[]{ 3028, 3029, 3030, 3034 };
                break;

            //boss
            case 60:
                // Cases 60 to 64 each list, as ordinary enemies, the four slot bosses of one
                // earlier stage. 6, 1006, 2006 and 3006 are what GetStageBoss returns for 8 to 11,
                // and cases 61 to 64 do the same for 20 to 23, 32 to 35, 44 to 47 and 56 to 59.
                charIds = new int[]{ 6, 1006, 2006, 3006 };
                break;

            case 61:
                charIds = new int[]{ 13, 1013, 2012, 3013 };
                break;

            case 62:
                charIds = new int[]{ 19, 1016, 2014, 3019 };
                break;

            case 63:
                charIds = new int[]{ 22, 1027, 2026, 3025 };
                break;

            case 64:
                charIds = new int[]{ 34, 1029, 2034, 3031 };
                break;

            //Cicle2
            case 65:
                // Cases 65 to 67 return the same list as case 64, so they differ only in the boss
                // GetStageBoss gives them, 4005 to 4007.
                charIds = new int[]{ 34, 1029, 2034, 3031 };
                break;

            case 66:
                charIds = new int[]{ 34, 1029, 2034, 3031 };
                break;

            case 67:
                charIds = new int[]{ 34, 1029, 2034, 3031 };
                break;

            //Cicle3
            case 68:
                // Cases 68 to 71 draw on stages 13 to 15 and their bosses: 31 here is
                // GetStageBoss(48) and 29 is a case 48 enemy. Case 70 returns exactly the list of
                // case 58.
                charIds = new int[]{ 30, 32, 31, 29 };
                break;

            case 69:
                charIds = new int[]{ 1031, 1032, 1033, 1029 };
                break;

            case 70:
                charIds = new int[]{ 2029, 2030, 2031, 2032 };
                break;

            case 71:
                charIds = new int[]{ 3029, 3028, 3030, 3034 };
                break;

            //Cicle4
            case 72:
                // 35, added here, is the boss of case 68. In the same way, 1035, 2035 and 3035 in
                // cases 73 to 75 are the bosses of cases 69 to 71.
                charIds = new int[]{ 30, 32, 34, 35 };
                break;

            case 73:
                charIds = new int[]{ 1031, 1032, 1034, 1035 };
                break;

            case 74:
                charIds = new int[]{ 2029, 2030, 2031, 2035 };
                break;

            case 75:
                charIds = new int[]{ 3029, 3028, 3030, 3035 };
                break;

            default:
                // Any number outside 0 to 75, negatives included, falls back to the stage 1
                // slot-one list, so an out-of-range stage still gets four enemies instead of an
                // error.
                charIds = new int[]{ 0, 1, 2, 3 };
                break;
        }

        return charIds;
    }

    public static int GetStageBoss(int stageNo)
    {
        // bossNo starts at 4 and the switch has no case 0, so stage 0 and every number outside 0
        // to 75 return 4. For example, -1 and 100 both give 4, which matches the 4 that ends the
        // default drop list.
        int bossNo = 4;

        switch(stageNo)
        {
            // Boss ids follow the slot's series like the enemies do: slot stageNo % 4 gives an id
            // below 1000, in the 1000s, 2000s or 3000s. For example, case 17 gives 1010.
            case 1:
                bossNo = 1003;
                break;

            case 2:
                bossNo = 2001;
                break;

            case 3:
                bossNo = 3002;
                break;

            case 4:
                bossNo = 5;
                break;

            case 5:
                bossNo = 1005;
                break;

            case 6:
                bossNo = 2005;
                break;

            case 7:
                bossNo = 3005;
                break;

            case 8:
                bossNo = 6;
                break;

            case 9:
                bossNo = 1006;
                break;

            case 10:
                bossNo = 2006;
                break;

            case 11:
                bossNo = 3006;
                break;

            case 12:
                bossNo = 10;
                break;

            case 13:
                bossNo = 1008;
                break;

            case 14:
                bossNo = 2008;
                break;

            case 15:
                bossNo = 3007;
                break;

            case 16:
                bossNo = 12;
                break;

            case 17:
                bossNo = 1010;
                break;

            case 18:
                bossNo = 2010;
                break;

            case 19:
                bossNo = 3011;
                break;

            case 20:
                bossNo = 13;
                break;

            case 21:
                bossNo = 1013;
                break;

            case 22:
                bossNo = 2012;
                break;

            case 23:
                bossNo = 3013;
                break;

            case 24:
                bossNo = 14;
                break;

            case 25:
                bossNo = 1019;
                break;

            case 26:
                bossNo = 2016;
                break;

            case 27:
                bossNo = 3014;
                break;

            case 28:
                bossNo = 16;
                break;

            case 29:
                bossNo = 1020;
                break;

            case 30:
                bossNo = 2019;
                break;

            case 31:
                bossNo = 3017;
                break;

            case 32:
                bossNo = 19;
                break;

            case 33:
                bossNo = 1016;
                break;

            case 34:
                bossNo = 2014;
                break;

            case 35:
                bossNo = 3019;
                break;

            case 36:
                bossNo = 27;
                break;
            case 37:
                bossNo = 1022;
                break;
            case 38:
                bossNo = 2024;
                break;
            case 39:
                bossNo = 3027;
                break;
            // Boss ids do not rise with the stage: case 40 gives 26 after case 36 gave 27, and
            // case 44 gives 22, so sorting by id does not sort by stage.
            case 40:
                bossNo = 26;
                break;
            case 41:
                bossNo = 1025;
                break;
            case 42:
                bossNo = 2022;
                break;
            case 43:
                bossNo = 3021;
                break;
            case 44:
                bossNo = 22;
                break;
            case 45:
                bossNo = 1027;
                break;
            case 46:
                bossNo = 2026;
                break;
            case 47:
                bossNo = 3025;
                break;
            case 48:
                bossNo = 31;
                break;
            case 49:
                bossNo = 1032;
                break;
            case 50:
                bossNo = 2028;
                break;
            case 51:
                bossNo = 3032;
                break;
            case 52:
                bossNo = 33;
                break;
            case 53:
                bossNo = 1034;
                break;
            case 54:
                bossNo = 2033;
                break;
            case 55:
                bossNo = 3033;
                break;
            case 56:
                bossNo = 34;

                break;
            case 57:
                bossNo = 1029;
                break;
            case 58:
                bossNo = 2034;
                break;
            case 59:
                bossNo = 3031;
                break;
            // Cases 60 to 67 are the only ones returning the 4000 series, one id each from 4000 to
            // 4007. No enemy or drop list contains these ids.
            case 60:
                bossNo = 4000;
                break;
            case 61:
                bossNo = 4001;
                break;
            case 62:
                bossNo = 4002;
                break;
            case 63:
                bossNo = 4003;
                break;
            case 64:
                bossNo = 4004;
                break;
            case 65:
                bossNo = 4005;
                break;
            case 66:
                bossNo = 4006;
                break;
            case 67:
                bossNo = 4007;
                break;
            // Cases 68 to 75 give 35, 1035, 2035, 3035 and then 36, 1036, 2036, 3036, the same
            // offset in every series. Stages 2 and 3 also do this, with offsets 5 and 6.
            case 68:
                bossNo = 35;
                break;
            case 69:
                bossNo = 1035;
                break;
            case 70:
                bossNo = 2035;
                break;
            case 71:
                bossNo = 3035;
                break;
            case 72:
                bossNo = 36;
                break;
            case 73:
                bossNo = 1036;
                break;
            case 74:
                bossNo = 2036;
                break;
            case 75:
                bossNo = 3036;
                break;
        }

        return bossNo;
    }

    public static int[] GetStageDropChars(int stageNo)
    {
        // Length is five for every number except 60 to 67, which give four, so callers must read
        // the array length instead of assuming a count. For example, case 17 gives 1002, 1004,
        // 1011, 1012 and then its boss 1010.
        int[] findChars;
        switch(stageNo)
        {
            //stage 1
            case 0:
                // The last id, 4, comes from GetStageBoss's initial value, because that switch has
                // no case 0.
                findChars = new int[]{ 0, 1, 2, 3, 4 };
                break;

            case 1:
                findChars = new int[]{ 1000, 1001, 1002, 1004, 1003 };
                break;

            case 2:
                findChars = new int[]{ 2000, 2002, 2003, 2004, 2001 };
                break;

            case 3:
                findChars = new int[]{ 3000, 3001, 3003, 3004, 3002 };
                break;

            //stage 2
            case 4:
                findChars = new int[]{ 0, 1, 2, 3, 5 };
                break;

            case 5:
                findChars = new int[]{ 1000, 1001, 1002, 1004, 1005 };
                break;

            case 6:
                findChars = new int[]{ 2000, 2002, 2003, 2004, 2005 };
                break;

            case 7:
                findChars = new int[]{ 3000, 3001, 3003, 3004, 3005 };
                break;

            //stage3
            case 8:
                // Case 0's boss, 4, leads here as a regular drop, while 6 at the end is this
                // case's own boss.
                findChars = new int[]{ 4, 1, 2, 3, 6 };
                break;

            case 9:
                findChars = new int[]{ 1003, 1001, 1002, 1004, 1006 };
                break;

            case 10:
                findChars = new int[]{ 2001, 2002, 2003, 2004, 2006 };
                break;

            case 11:
                findChars = new int[]{ 3002, 3001, 3003, 3004, 3006 };
                break;

            //stage4
            case 12:
                findChars = new int[]{ 0, 1, 7, 8, 10 };
                break;

            case 13:
                findChars = new int[]{ 1000, 1001, 1007, 1009, 1008 };
                break;

            case 14:
                findChars = new int[]{ 2000, 2002, 2007, 2009, 2008 };
                break;

            case 15:
                // Case 15 keeps case 3's four ids, so its list differs from case 3 only in the
                // last id: 3007 instead of 3002.
                findChars = new int[]{ 3000, 3001, 3003, 3004, 3007 };
                break;

            //stage5
            case 16:
                findChars = new int[]{ 2, 3, 9, 11, 12 };
                break;

            case 17:
                findChars = new int[]{ 1002, 1004, 1011, 1012, 1010 };
                break;

            case 18:
                findChars = new int[]{ 2003, 2004, 2011, 2013, 2010 };
                break;

            case 19:
                findChars = new int[]{ 3003, 3004, 3010, 3012, 3011 };
                break;

            //stage6
            case 20:
                findChars = new int[]{ 7, 8, 9, 11, 13 };
                break;

            case 21:
                findChars = new int[]{ 1007, 1009, 1011, 1012, 1013 };
                break;

            case 22:
                findChars = new int[]{ 2007, 2009, 2011, 2013, 2012 };
                break;

            case 23:
                findChars = new int[]{ 3003, 3004, 3008, 3009, 3013 };
                break;

            //stage7
            case 24:
                findChars = new int[]{ 7, 8, 15, 17, 14 };
                break;

            case 25:
                findChars = new int[]{ 1007, 1009, 1014, 1015, 1019 };
                break;

            case 26:
                findChars = new int[]{ 2007, 2009, 2015, 2017, 2016 };
                break;

            case 27:
                findChars = new int[]{ 3003, 3004, 3015, 3016, 3014 };
                break;

            //stage8
            case 28:
                findChars = new int[]{ 9, 11, 18, 20, 16 };
                break;

            case 29:
                findChars = new int[]{ 1011, 1012, 1017, 1018, 1020 };
                break;

            case 30:
                findChars = new int[]{ 2011, 2013, 2018, 2020, 2019 };
                break;

            case 31:
                findChars = new int[]{ 3010, 3012, 3018, 3020, 3017 };
                break;

            //stage9
            case 32:
                findChars = new int[]{ 15, 17, 18, 20, 19 };
                break;

            case 33:
                findChars = new int[]{ 1014, 1015, 1017, 1018, 1016 };
                break;

            case 34:
                findChars = new int[]{ 2015, 2017, 2018, 2020, 2014 };
                break;

            case 35:
                findChars = new int[]{ 3015, 3016, 3018, 3020, 3019 };
                break;

            //stage10
            case 36:
                findChars = new int[]{ 15, 17, 21, 23, 27 };
                break;

            case 37:
                findChars = new int[]{ 1014, 1015, 1021, 1023, 1022 };
                break;

            case 38:
                findChars = new int[]{ 2015, 2017, 2021, 2023, 2024 };
                break;

            case 39:
                findChars = new int[]{ 3015, 3016, 3022, 3023, 3027 };
                break;

            //stage11
            case 40:
                findChars = new int[]{ 18, 20, 24, 25, 26 };
                break;

            case 41:
                findChars = new int[]{ 1017, 1018, 1024, 1026, 1025 };
                break;

            case 42:
                findChars = new int[]{ 2018, 2020, 2025, 2027, 2022 };
                break;

            case 43:
                findChars = new int[]{ 3018, 3020, 3024, 3026, 3021 };
                break;

            //stage12
            case 44:
                findChars = new int[]{ 21, 23, 24, 25, 22 };
                break;

            case 45:
                findChars = new int[]{ 1021, 1023, 1024, 1026, 1027 };
                break;

            case 46:
                findChars = new int[]{ 2021, 2023, 2025, 2027, 2026 };
                break;

            case 47:
                findChars = new int[]{ 3022, 3023, 3024, 3026, 3025 };
                break;

            //Stage13
            case 48:
                findChars = new int[]{ 21, 23, 28, 29, 31 };
                break;

            case 49:
                findChars = new int[]{ 1021, 1023, 1028, 1030, 1032 };
                break;

            case 50:
                findChars = new int[]{ 2021, 2023, 2029, 2030, 2028 };
                break;

            case 51:
                findChars = new int[]{ 3022, 3023, 3028, 3029, 3032 };
                break;

            //Stage14
            case 52:
                findChars = new int[]{ 24, 25, 30, 32, 33 };
                break;

            case 53:
                findChars = new int[]{ 1024, 1026, 1031, 1033, 1034 };
                break;

            case 54:
                findChars = new int[]{ 2025, 2027, 2031, 2032, 2033 };
                break;

            case 55:
                findChars = new int[]{ 3024, 3026, 3030, 3034, 3033 };
                break;

            //stage15
            case 56:
                findChars = new int[]{ 28, 29, 30, 32, 34 };
                break;

            case 57:
                findChars = new int[]{ 1028, 1030, 1031, 1033, 1029 };
                break;

            case 58:
                findChars = new int[]{ 2029, 2030, 2031, 2032, 2034 };
                break;

            case 59:
                findChars = new int[]{ 3028, 3029, 3030, 3034, 3031 };
                break;

            //boss
            case 60:
                // These lists have no fifth id, so the 4000-series bosses of cases 60 to 67 appear
                // in no drop list, only the four earlier bosses named here.
                findChars = new int[]{ 6, 1006, 2006, 3006 };
                break;
            case 61:
                findChars = new int[]{ 13, 1013, 2012, 3013 };
                break;
            case 62:
                findChars = new int[]{ 19, 1016, 2014, 3019 };
                break;
            case 63:
                findChars = new int[]{ 22, 1027, 2026, 3025 };
                break;
            case 64:
                findChars = new int[]{ 34, 1029, 2034, 3031 };
                break;

            case 65:
                // Cases 65 to 67 drop the same four ids as case 64.
                findChars = new int[]{ 34, 1029, 2034, 3031 };
                break;
            case 66:
                findChars = new int[]{ 34, 1029, 2034, 3031 };
                break;

            case 67:
                findChars = new int[]{ 34, 1029, 2034, 3031 };
                break;
            case 68:
                // 35 is this case's boss and, from case 72 on, also an enemy, so it ends this list
                // and is fourth in case 72.
                findChars = new int[]{ 30, 32, 31, 29, 35 };
                break;
            case 69:
                findChars = new int[]{ 1031, 1032, 1033, 1029, 1035 };
                break;

            case 70:
                findChars = new int[]{ 2029, 2030, 2031, 2032, 2035 };
                break;

            case 71:
                findChars = new int[]{ 3029, 3028, 3030, 3034, 3035 };
                break;

            case 72:
                findChars = new int[]{ 30, 32, 34, 35, 36 };
                break;
            case 73:
                findChars = new int[]{ 1031, 1032, 1034, 1035, 1036 };
                break;

            case 74:
                findChars = new int[]{ 2029, 2030, 2031, 2035, 2036 };
                break;
            case 75:
                findChars = new int[]{ 3029, 3028, 3030, 3035, 3036 };
                break;



            default:
                // Out-of-range numbers get the stage 0 list, which is the default enemy list
                // followed by the default boss 4.
                findChars = new int[]{ 0, 1, 2, 3, 4 };
                break;
        }

        return findChars;
    }
}
