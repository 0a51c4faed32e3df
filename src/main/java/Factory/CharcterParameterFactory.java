/*
 * Maps a numeric character ID to three table-driven results: a small type number, a three-slot
 * array of values scaled by a level, and a single int from a lookup table. The three static
 * methods share no state and never call one another, so each can be called alone and in any order;
 * a caller that needs all three passes the same ID to each. The parameter table lists IDs in the
 * blocks 0–36, 1000–1036, 2000–2036, 3000–3036 and 5000–5013. The other two tables cover different
 * subsets, and each method decides on its own what to return for an ID it does not list.
 */
package Factory;

/**
 * Declares no fields and no constructor, so the static methods are the only way in and callers
 * never need an instance.
 */
public class CharcterParameterFactory {

	/**
	 * Returns an explicit type for the fourteen IDs 5000 to 5013 and otherwise the thousands block
	 * of the ID, found by integer division. For example, 5008 gives 2 from its case list, while
	 * 2017 falls to the default and gives 2017 / 1000 = 2.
	 */
	public static int GetType(int charid) {
		// The starting 0 is overwritten on every path through the switch, including the default,
		// so it never reaches the return unchanged.
		int type = 0;

		switch (charid) {
			// The four groups below list each ID from 5000 to 5013 exactly once. This matters
			// because the default would otherwise give every one of them 5.
			case 5003 :
			case 5005 :
			case 5013 :
				type = 3;
				break;
			// These five IDs share type 2. The order of the groups has no effect because each
			// label appears in only one group.
			case 5002 :
			case 5006 :
			case 5008 :
			case 5009 :
			case 5012 :
				type = 2;
				break;
			case 5001 :
			case 5011 :
				type = 1;
				break;
			// These four IDs map to 0 explicitly; without them they would reach the default, where
			// 5000 / 1000 yields 5, not 0.
			case 5000 :
			case 5004 :
			case 5007 :
			case 5010 :
				type = 0;
				break;
			default :
				// Java int division truncates toward zero, so 36 and 999 give 0, 3036 gives 3 and
				// 5014 gives 5. Negative IDs such as -1500 give -1, while -999 gives 0. No range
				// check is made, so any int produces a result.
				type = charid / 1000;
				break;
		}

		return type;
	}

	/**
	 * Builds a new three-element array on every call by multiplying the level by three per-ID
	 * coefficients; callers own the array and can change it without affecting later calls. Integer
	 * coefficients use long multiplication, which wraps silently once charlv exceeds
	 * Long.MAX_VALUE divided by the coefficient, for example the 145 in case 5012. Fractional
	 * coefficients multiply as double, and the cast truncates toward zero; a double too large for
	 * long is clamped to Long.MAX_VALUE rather than wrapping.
	 */
	public static long[] GetCharacterParameter(int charid, long charlv) {
		// Slots 0, 1 and 2 are filled in every case. With a level of 0 every slot is 0 whatever
		// the ID, since each value is a product with charlv.
		long[] retchar = new long[3];

		// The switch matches the exact ID only; it does not use ranges or the result of GetType,
		// so IDs of the same type can have unrelated coefficients.
		switch (charid) {
			case 0 :
				// Case 0 gives the ratio 1:2:2, so level 10 returns {10, 20, 20}.
				retchar[0] = 1 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1 :
				// The cast drops the fraction after the double product: at level 3, 1.5 * 3 = 4.5
				// becomes 4, and at level 1 it becomes 1, so odd levels lose half a point.
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2 :
				// Both fractional slots truncate: at level 7, 0.8 * 7 is about 5.6 and gives 5,
				// and 2.4 * 7 is about 16.8 and gives 16, while the integer third slot gives
				// exactly 14.
				retchar[0] = (long) (0.8 * charlv);
				retchar[1] = (long) (2.4 * charlv);
				retchar[2] = 2 * charlv;
				break;
			case 3 :
				// A 0.5 coefficient yields 0 at level 1 and 1 at levels 2 and 3, so this slot
				// grows only every second level.
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 4 :
				// Whole-number coefficients give exact multiples of the level with no truncation;
				// level 5 here yields {15, 10, 20}.
				retchar[0] = 3 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 5 :
				// At level 3, 3.5 * 3 = 10.5 truncates to 10, while the other two slots give
				// exactly 3 and 12.
				retchar[0] = (long) (3.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 6 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 5 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 7 :
				retchar[0] = (long) (3.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 8 :
				retchar[0] = (long) (2.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 9 :
				retchar[0] = 3 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 10 :
				// Same small first slot as case 3 but an eleven-fold second slot: level 2 gives
				// {1, 22, 8}.
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 11 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 11 :
				retchar[0] = (long) (2.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 12 :
				retchar[0] = 5 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 13 :
				retchar[0] = 4 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 14 :
				retchar[0] = 10 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 15 :
				retchar[0] = 2 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 16 :
				retchar[0] = 11 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 17 :
				retchar[0] = (long) (3.5 * charlv);
				retchar[1] = 9 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 18 :
				retchar[0] = 6 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 19 :
				retchar[0] = 6 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 20 :
				retchar[0] = 1 * charlv;
				retchar[1] = 14 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 21 :
				retchar[0] = 5 * charlv;
				retchar[1] = 22 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 22 :
				retchar[0] = 10 * charlv;
				retchar[1] = 20 * charlv;
				retchar[2] = 15 * charlv;
				break;
			case 23 :
				retchar[0] = 15 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 24 :
				retchar[0] = 11 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 25 :
				retchar[0] = 7 * charlv;
				retchar[1] = 18 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 26 :
				retchar[0] = 12 * charlv;
				retchar[1] = 16 * charlv;
				retchar[2] = 15 * charlv;
				break;
			case 27 :
				retchar[0] = 4 * charlv;
				retchar[1] = 32 * charlv;
				retchar[2] = 15 * charlv;
				break;
			case 28 :
				retchar[0] = 12 * charlv;
				retchar[1] = 40 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 29 :
				retchar[0] = 8 * charlv;
				retchar[1] = 48 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 30 :
				retchar[0] = 14 * charlv;
				retchar[1] = 36 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 31 :
				retchar[0] = 30 * charlv;
				retchar[1] = 20 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 32 :
				retchar[0] = 10 * charlv;
				retchar[1] = 44 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 33 :
				retchar[0] = 20 * charlv;
				retchar[1] = 40 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 34 :
				retchar[0] = 35 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 35 :
				retchar[0] = 40 * charlv;
				retchar[1] = 80 * charlv;
				retchar[2] = 40 * charlv;
				break;
			case 36 :
				// Case 36 has the largest coefficient in the first block, 120, so level 10 already
				// gives {200, 1200, 400}.
				retchar[0] = 20 * charlv;
				retchar[1] = 120 * charlv;
				retchar[2] = 40 * charlv;
				break;

			// The 1000 block starts with the same coefficients as case 0, but it is a separate
			// case, so editing one leaves the other unchanged.
			case 1000 :
				retchar[0] = 1 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1001 :
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1002 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1003 :
				// At level 4, 1.8 * 4 is about 7.2 and gives 7, and 0.4 * 4 is about 1.6 and gives
				// 1. Slot 1 is therefore 0 at levels 1 and 2, since 0.4 and 0.8 truncate to 0.
				retchar[0] = (long) (1.8 * charlv);
				retchar[1] = (long) (0.4 * charlv);
				retchar[2] = 2 * charlv;
				break;
			case 1004 :
				retchar[0] = 1 * charlv;
				retchar[1] = 6 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1005 :
				retchar[0] = 2 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1006 :
				retchar[0] = 3 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1007 :
				retchar[0] = 3 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1008 :
				retchar[0] = 5 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1009 :
				retchar[0] = 1 * charlv;
				retchar[1] = 6 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1010 :
				retchar[0] = 4 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1011 :
				retchar[0] = 2 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1012 :
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 7 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 1013 :
				retchar[0] = 2 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1014 :
				retchar[0] = 2 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1015 :
				retchar[0] = 6 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1016 :
				retchar[0] = 6 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1017 :
				retchar[0] = (long) (3.5 * charlv);
				retchar[1] = 9 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1018 :
				retchar[0] = 5 * charlv;
				retchar[1] = 6 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 1019 :
				retchar[0] = 10 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1020 :
				retchar[0] = 2 * charlv;
				retchar[1] = 20 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1021 :
				retchar[0] = 12 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1022 :
				retchar[0] = 18 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 1023 :
				retchar[0] = 6 * charlv;
				retchar[1] = 20 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1024 :
				retchar[0] = 8 * charlv;
				retchar[1] = 16 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1025 :
				retchar[0] = 12 * charlv;
				retchar[1] = 16 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 1026 :
				retchar[0] = 10 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 1027 :
				retchar[0] = 19 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 1028 :
				retchar[0] = 6 * charlv;
				retchar[1] = 52 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 1029 :
				retchar[0] = 5 * charlv;
				retchar[1] = 70 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 1030 :
				retchar[0] = 30 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 1031 :
				retchar[0] = 25 * charlv;
				retchar[1] = 14 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 1032 :
				retchar[0] = 10 * charlv;
				retchar[1] = 60 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 1033 :
				retchar[0] = 16 * charlv;
				retchar[1] = 32 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 1034 :
				retchar[0] = 36 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 1035 :
				retchar[0] = 55 * charlv;
				retchar[1] = 50 * charlv;
				retchar[2] = 40 * charlv;
				break;
			case 1036 :
				retchar[0] = 60 * charlv;
				retchar[1] = 40 * charlv;
				retchar[2] = 40 * charlv;
				break;
			// The 2000 block opens with the same coefficients as case 2 and truncates the same
			// way; level 7 returns {5, 16, 14}.
			case 2000 :
				retchar[0] = (long) (0.8 * charlv);
				retchar[1] = (long) (2.4 * charlv);
				retchar[2] = 2 * charlv;
				break;
			case 2001 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 5 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2002 :
				retchar[0] = 1 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2003 :
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2004 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2005 :
				retchar[0] = (long) (2.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2006 :
				retchar[0] = 2 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2007 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 5 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2008 :
				retchar[0] = 1 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2009 :
				retchar[0] = 2 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2010 :
				retchar[0] = (long) (2.5 * charlv);
				retchar[1] = 7 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2011 :
				retchar[0] = 3 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2012 :
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 11 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2013 :
				retchar[0] = 1 * charlv;
				retchar[1] = 6 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 2014 :
				retchar[0] = 2 * charlv;
				retchar[1] = 20 * charlv;
				retchar[2] = 6 * charlv;
				break;
			case 2015 :
				retchar[0] = 2 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2016 :
				retchar[0] = 4 * charlv;
				retchar[1] = 16 * charlv;
				retchar[2] = 6 * charlv;
				break;
			case 2017 :
				retchar[0] = 3 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2018 :
				retchar[0] = 6 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2019 :
				retchar[0] = 1 * charlv;
				retchar[1] = 22 * charlv;
				retchar[2] = 6 * charlv;
				break;
			case 2020 :
				retchar[0] = 7 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 2021 :
				retchar[0] = 8 * charlv;
				retchar[1] = 16 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 2022 :
				retchar[0] = 10 * charlv;
				retchar[1] = 20 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 2023 :
				retchar[0] = 12 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 2024 :
				retchar[0] = 4 * charlv;
				retchar[1] = 32 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 2025 :
				retchar[0] = 4 * charlv;
				retchar[1] = 24 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 2026 :
				retchar[0] = 2 * charlv;
				retchar[1] = 36 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 2027 :
				retchar[0] = 5 * charlv;
				retchar[1] = 22 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 2028 :
				retchar[0] = 20 * charlv;
				retchar[1] = 40 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 2029 :
				retchar[0] = 24 * charlv;
				retchar[1] = 16 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 2030 :
				retchar[0] = 8 * charlv;
				retchar[1] = 48 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 2031 :
				retchar[0] = 4 * charlv;
				retchar[1] = 56 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 2032 :
				retchar[0] = 26 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 2033 :
				retchar[0] = 8 * charlv;
				retchar[1] = 64 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 2034 :
				retchar[0] = 10 * charlv;
				retchar[1] = 60 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 2035 :
				retchar[0] = 22 * charlv;
				retchar[1] = 116 * charlv;
				retchar[2] = 40 * charlv;
				break;
			case 2036 :
				retchar[0] = 12 * charlv;
				retchar[1] = 136 * charlv;
				retchar[2] = 40 * charlv;
				break;
			// The 3000 block begins like cases 0 and 1000, returning {L, 2L, 2L} for level L.
			case 3000 :
				retchar[0] = 1 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3001 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3002 :
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 7 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3003 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 1 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3004 :
				retchar[0] = 1 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3005 :
				retchar[0] = 2 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3006 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 5 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3007 :
				retchar[0] = 2 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3008 :
				retchar[0] = 3 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3009 :
				retchar[0] = (long) (2.5 * charlv);
				retchar[1] = 3 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3010 :
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = 5 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3011 :
				retchar[0] = 3 * charlv;
				retchar[1] = 6 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3012 :
				retchar[0] = (long) (0.5 * charlv);
				retchar[1] = 7 * charlv;
				retchar[2] = 2 * charlv;
				break;
			case 3013 :
				retchar[0] = 1 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3014 :
				retchar[0] = 6 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 3015 :
				retchar[0] = 5 * charlv;
				retchar[1] = 6 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3016 :
				retchar[0] = 4 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3017 :
				retchar[0] = 11 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 3018 :
				retchar[0] = 3 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3019 :
				retchar[0] = 10 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 3020 :
				retchar[0] = 2 * charlv;
				retchar[1] = 12 * charlv;
				retchar[2] = 4 * charlv;
				break;
			case 3021 :
				retchar[0] = 15 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 3022 :
				retchar[0] = 15 * charlv;
				retchar[1] = 2 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 3023 :
				retchar[0] = 4 * charlv;
				retchar[1] = 24 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 3024 :
				retchar[0] = 9 * charlv;
				retchar[1] = 14 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 3025 :
				retchar[0] = 5 * charlv;
				retchar[1] = 30 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 3026 :
				retchar[0] = 1 * charlv;
				retchar[1] = 30 * charlv;
				retchar[2] = 8 * charlv;
				break;
			case 3027 :
				retchar[0] = 2 * charlv;
				retchar[1] = 36 * charlv;
				retchar[2] = 10 * charlv;
				break;
			case 3028 :
				retchar[0] = 16 * charlv;
				retchar[1] = 32 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 3029 :
				retchar[0] = 12 * charlv;
				retchar[1] = 40 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 3030 :
				retchar[0] = 28 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 3031 :
				retchar[0] = 4 * charlv;
				retchar[1] = 72 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 3032 :
				retchar[0] = 36 * charlv;
				retchar[1] = 8 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 3033 :
				retchar[0] = 2 * charlv;
				retchar[1] = 76 * charlv;
				retchar[2] = 20 * charlv;
				break;
			case 3034 :
				retchar[0] = 30 * charlv;
				retchar[1] = 4 * charlv;
				retchar[2] = 16 * charlv;
				break;
			case 3035 :
				retchar[0] = 45 * charlv;
				retchar[1] = 70 * charlv;
				retchar[2] = 40 * charlv;
				break;
			case 3036 :
				retchar[0] = 66 * charlv;
				retchar[1] = 28 * charlv;
				retchar[2] = 40 * charlv;
				break;
			// Each of the fourteen IDs 5000 to 5013 sets slot 2 to 0 * charlv, so slot 2 is always
			// 0 for them whatever the level. These are also the IDs that GetType maps to types 0
			// to 3 from its explicit list instead of 5.
			case 5000 :
				retchar[0] = 25 * charlv;
				retchar[1] = 25 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5001 :
				retchar[0] = 15 * charlv;
				retchar[1] = 45 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5002 :
				retchar[0] = 10 * charlv;
				retchar[1] = 55 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5003 :
				retchar[0] = 30 * charlv;
				retchar[1] = 15 * charlv;
				retchar[2] = 0 * charlv;
				break;
			// Case 5004 has only slot 0 non-zero: level 2 returns {90, 0, 0}.
			case 5004 :
				retchar[0] = 45 * charlv;
				retchar[1] = 0 * charlv;
				retchar[2] = 0 * charlv;
				break;
			// Case 5005 is the reverse, with only slot 1 non-zero: level 2 returns {0, 180, 0}.
			case 5005 :
				retchar[0] = 0 * charlv;
				retchar[1] = 90 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5006 :
				retchar[0] = 15 * charlv;
				retchar[1] = 30 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5007 :
				retchar[0] = 5 * charlv;
				retchar[1] = 50 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5008 :
				retchar[0] = 10 * charlv;
				retchar[1] = 40 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5009 :
				retchar[0] = 25 * charlv;
				retchar[1] = 10 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5010 :
				retchar[0] = 75 * charlv;
				retchar[1] = 75 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5011 :
				retchar[0] = 90 * charlv;
				retchar[1] = 45 * charlv;
				retchar[2] = 0 * charlv;
				break;
			// Case 5012 carries the largest coefficient in the table; at level 100 it returns
			// {4000, 14500, 0}.
			case 5012 :
				retchar[0] = 40 * charlv;
				retchar[1] = 145 * charlv;
				retchar[2] = 0 * charlv;
				break;
			case 5013 :
				retchar[0] = 105 * charlv;
				retchar[1] = 15 * charlv;
				retchar[2] = 0 * charlv;
				break;
			// Every ID not listed above ends here and gets a 3:1:1 profile with truncation. This
			// includes 37, 1037, 4000, 5014 and negative IDs.
			default :
				// At level 1 this gives {1, 0, 0}, at level 2 {3, 1, 1}, and at level 5 {7, 2, 2},
				// since 7.5 and 2.5 both truncate.
				retchar[0] = (long) (1.5 * charlv);
				retchar[1] = (long) (0.5 * charlv);
				retchar[2] = (long) (0.5 * charlv);
				break;
		}

		// The returned array is never null and always has length 3, so callers can index 0 to 2
		// without checks.
		return retchar;
	}

	/**
	 * Looks up one int per ID and returns -1 for any ID it does not list. Its cases stop at 34,
	 * 1034, 2034 and 3034 and omit the 5000 block. IDs such as 35, 1036 or 5002 therefore have
	 * entries in GetCharacterParameter but get -1 here.
	 */
	public static int GetUnlockSkillKinds(int charid) {
		// The 25 survives only for 1003 and 1007, the cases that leave ret untouched, because the
		// default branch replaces it with -1. Both of those IDs therefore return the same value.
		int ret = 25;

		switch (charid) {
			// Results are per-ID numbers with no formula linking them to the ID: case 0 gives 15,
			// case 1 gives 20 and case 7 drops to 1, so this switch is their only source.
			case 0 :

				ret = 15;

				break;
			case 1 :

				ret = 20;

				break;
			case 2 :

				ret = 40;

				break;
			case 3 :

				ret = 75;

				break;
			case 4 :

				ret = 70;

				break;
			case 5 :

				ret = 90;

				break;
			case 6 :

				ret = 130;

				break;
			case 7 :

				ret = 1;

				break;
			case 8 :

				ret = 11;

				break;
			case 9 :

				ret = 21;

				break;
			case 10 :

				ret = 81;

				break;
			case 11 :

				ret = 41;

				break;
			case 12 :

				ret = 91;

				break;
			case 13 :

				ret = 136;

				break;
			case 14 :

				ret = 117;

				break;
			case 15 :

				ret = 42;

				break;
			case 16 :

				ret = 92;

				break;
			case 17 :

				ret = 17;

				break;
			case 18 :

				ret = 22;

				break;
			case 19 :

				ret = 72;

				break;
			case 20 :

				ret = 7;

				break;
			case 21 :

				ret = 8;

				break;
			case 22 :

				ret = 68;

				break;
			case 23 :

				ret = 123;

				break;
			case 24 :

				ret = 23;

				break;
			case 25 :

				ret = 43;

				break;
			case 26 :

				ret = 113;

				break;
			case 27 :

				ret = 138;

				break;
			case 28 :

				ret = 24;

				break;
			case 29 :

				ret = 44;

				break;
			case 30 :

				ret = 79;

				break;
			case 31 :

				ret = 94;

				break;
			case 32 :

				ret = 9;

				break;
			case 33 :

				ret = 144;

				break;
			case 34 :

				ret = 74;

				break;
			// The 1000 block follows the same one-value-per-ID pattern, with no link between a
			// result and the ID's position: 1000 gives 10 and 1001 gives 95.
			case 1000 :

				ret = 10;

				break;
			case 1001 :

				ret = 95;

				break;
			case 1002 :

				ret = 115;

				break;
			case 1003 :

				// keeps the initial value of 25
				break;
			case 1004 :

				ret = 45;

				break;
			case 1005 :

				ret = 65;

				break;
			case 1006 :

				ret = 105;

				break;
			case 1007 :

				// keeps the initial value of 25
				break;
			case 1008 :

				ret = 116;

				break;
			case 1009 :

				ret = 6;

				break;
			case 1010 :

				ret = 121;

				break;
			case 1011 :

				ret = 46;

				break;
			case 1012 :

				ret = 76;

				break;
			case 1013 :

				ret = 66;

				break;
			case 1014 :

				ret = 77;

				break;
			case 1015 :

				ret = 27;

				break;
			case 1016 :

				ret = 62;

				break;
			case 1017 :

				ret = 47;

				break;
			case 1018 :

				ret = 2;

				break;
			case 1019 :

				ret = 122;

				break;
			case 1020 :

				ret = 107;

				break;
			case 1021 :

				ret = 3;

				break;
			case 1022 :

				ret = 103;

				break;
			case 1023 :

				ret = 13;

				break;
			case 1024 :

				ret = 48;

				break;
			case 1025 :

				ret = 93;

				break;
			case 1026 :

				ret = 28;

				break;
			case 1027 :

				ret = 98;

				break;
			case 1028 :

				ret = 49;

				break;
			case 1029 :

				ret = 64;

				break;
			case 1030 :

				ret = 4;

				break;
			case 1031 :

				ret = 29;

				break;
			case 1032 :

				ret = 114;

				break;
			case 1033 :

				ret = 84;

				break;
			case 1034 :

				ret = 104;

				break;
			// A result of 0 is a real table entry, distinct from the -1 used for unknown IDs.
			// Callers that need to detect a missing entry must test for -1, not for 0 or any
			// non-positive value.
			case 2000 :

				ret = 0;

				break;
			case 2001 :

				ret = 5;

				break;
			case 2002 :

				ret = 85;

				break;
			case 2003 :

				ret = 80;

				break;
			case 2004 :

				ret = 30;

				break;
			case 2005 :

				ret = 50;

				break;
			case 2006 :

				ret = 60;

				break;
			case 2007 :

				ret = 31;

				break;
			case 2008 :

				ret = 106;

				break;
			case 2009 :

				ret = 51;

				break;
			case 2010 :

				ret = 111;

				break;
			case 2011 :

				ret = 16;

				break;
			case 2012 :

				ret = 141;

				break;
			case 2013 :

				ret = 96;

				break;
			case 2014 :

				ret = 67;

				break;
			case 2015 :

				ret = 87;

				break;
			case 2016 :

				ret = 132;

				break;
			case 2017 :

				ret = 52;

				break;
			case 2018 :

				ret = 32;

				break;
			case 2019 :

				ret = 137;

				break;
			case 2020 :

				ret = 102;

				break;
			case 2021 :

				ret = 88;

				break;
			case 2022 :

				ret = 118;

				break;
			case 2023 :

				ret = 33;

				break;
			case 2024 :

				ret = 108;

				break;
			case 2025 :

				ret = 78;

				break;
			case 2026 :

				ret = 63;

				break;
			case 2027 :

				ret = 53;

				break;
			case 2028 :

				ret = 109;

				break;
			case 2029 :

				ret = 34;

				break;
			case 2030 :

				ret = 54;

				break;
			case 2031 :

				ret = 89;

				break;
			case 2032 :

				ret = 124;

				break;
			case 2033 :

				ret = 134;

				break;
			case 2034 :

				ret = 139;

				break;
			// The 3000 block runs from 3000 to 3034, where 3034 gives 39; 3035 and 3036 have no
			// case here and fall to -1.
			case 3000 :

				ret = 100;

				break;
			case 3001 :

				ret = 35;

				break;
			case 3002 :

				ret = 55;

				break;
			case 3003 :

				ret = 120;

				break;
			case 3004 :

				ret = 125;

				break;
			case 3005 :

				ret = 110;

				break;
			case 3006 :

				ret = 135;

				break;
			case 3007 :

				ret = 126;

				break;
			case 3008 :

				ret = 36;

				break;
			case 3009 :

				ret = 101;

				break;
			case 3010 :

				ret = 86;

				break;
			case 3011 :

				ret = 61;

				break;
			case 3012 :

				ret = 56;

				break;
			case 3013 :

				ret = 131;

				break;
			case 3014 :

				ret = 112;

				break;
			case 3015 :

				ret = 12;

				break;
			case 3016 :

				ret = 82;

				break;
			case 3017 :

				ret = 97;

				break;
			case 3018 :

				ret = 57;

				break;
			case 3019 :

				ret = 142;

				break;
			case 3020 :

				ret = 37;

				break;
			case 3021 :

				ret = 143;

				break;
			case 3022 :

				ret = 18;

				break;
			case 3023 :

				ret = 38;

				break;
			case 3024 :

				ret = 83;

				break;
			case 3025 :

				ret = 73;

				break;
			case 3026 :

				ret = 58;

				break;
			case 3027 :

				ret = 128;

				break;
			case 3028 :

				ret = 14;

				break;
			case 3029 :

				ret = 59;

				break;
			case 3030 :

				ret = 19;

				break;
			case 3031 :

				ret = 69;

				break;
			case 3032 :

				ret = 99;

				break;
			case 3033 :

				ret = 129;

				break;
			case 3034 :

				ret = 39;

				break;
			// Any ID without a case ends here, including negatives, gaps such as 35 to 999, and
			// the whole 5000 block. This is the last label, so the missing break changes nothing
			// now. Any label placed after it, however, would be reached by fall-through from here.
			default :
				ret = -1;
		}

		// Callers receive either a listed value between 0 and 144 or -1.
		return ret;
	}

}
