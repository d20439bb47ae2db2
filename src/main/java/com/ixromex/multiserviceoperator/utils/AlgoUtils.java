package com.ixromex.multiserviceoperator.utils;

import android.content.Context;


public class AlgoUtils {




    // Binary Search Algorithm

    private static void binarySearch(int[] array, int keyToFind, Context context) {

        // The array must be sorted ascending; an empty array yields -1.
        int result = doBinarySearch(array, keyToFind, 0, array.length - 1);

        // print if value is found.
        ToastHelper.show(context,""+result,0);
    }

    public static void  binarySearchAlgorithm(Context context) {

        // Declaration
        int array[] = { 1, 4, 6, 9, 11, 13, 18, 23, 29, 32 };
        // Here 29 is found at index 8 after probing index 4 (11), 7 (23) and 8 (29).
        int keyToFind = 29;

        // find
        binarySearch(array, keyToFind, context);
    }

    /**
     * start and end are inclusive bounds, and each recursive call excludes midIndex from the next
     * range.
     */
    private static int doBinarySearch(int[] array, int keyToFind, int start, int end) {

        // if the range is empty the value is not present
        if (start > end) {
            return -1;
        }

        // get the mid value
        int midIndex = (start + end) / 2;
        int midValue = array[midIndex];

        if (midValue == keyToFind) {
            // if element is found return index of mid element
            return midIndex;
        } else if (keyToFind < midValue) {
            // if keyToFind is less than mid Value
            // do binary search from start to mid element
            return doBinarySearch(array, keyToFind, start, midIndex - 1);
        } else if (keyToFind > midValue) {
            // if keyToFind is greater than mid Value
            // do binary search from mid element to end
            return doBinarySearch(array, keyToFind, midIndex + 1, end);
        }
        // if value is not found, return -1
        return -1;
    }




    // Counts operations while rotating a right by x and then by y until it matches itself again

    public static void minimumOperations(String a, int x, int y) {
        String temp1 = a;
        String temp2;
        // Starts at 1 to count the first rotation by x.
        int cnt = 1;
        // loop over the possible rotations
        for (int i = 0; i < temp1.length(); i++)
        {

            // rotate right by x
            temp2 =temp1.substring(temp1.length()-x);
            // A right rotation by x moves the last x characters to the front, so "abcde" with x =
            // 2 becomes "deabc". x and y must lie between 0 and the length, otherwise substring
            // throws.
            temp2 +=temp1.substring(0,(temp1.length()-x));
            temp1 = temp2;
            // if a and the rotated string do not match
            if(!a.equals(temp1))
            {
                // increase operation count and rotate right by y
                cnt++;
                temp2 = temp1.substring(temp1.length()-y);
                temp2 +=temp1.substring(0,(temp1.length()-y));
                temp1 = temp2;

            }
            if(a.equals(temp1))
                break;
            cnt++;
        }

        // The result goes to standard output only. For example, "ab" with x = 1 and y = 1 prints
        // 2, and an empty string skips the loop and prints 1.
        System.out.println(cnt);

    }
}
