/*
 * Keeps a shuffled queue of ints in arrayList, and appends every shuffled order created to value.
 * pop only peeks at the head, so callers pair it with remove. push appends only ids that are
 * absent, and reset appends all recorded values back.
 */
package com.renvarex.Math.Utils;

import java.util.ArrayList;
import java.util.Collections;

public class RandomID {

    //    random
    private ArrayList<Integer> arrayList = new ArrayList<>();
    //    gia tri random
    private ArrayList<Integer> value = new ArrayList<>();

    private int max;

    public void create(int max) {
        this.max = max;

        arrayList.clear();
        // Fills 0 to max-1; for example, max 3 gives 0, 1 and 2 before the shuffle.
        for (int i = 0; i < max; i++)
            arrayList.add(i);

//			xao tron arrId 
        Collections.shuffle(arrayList);

        // value is never cleared, so each create appends another batch.
        for (int i = 0; i < arrayList.size(); i++) {
            value.add(arrayList.get(i));
        }
    }

    public void create(int[] values) {
        arrayList.clear();
        for (int i = 0; i < values.length; i++)
            arrayList.add(values[i]);

        Collections.shuffle(arrayList);

        for (int i = 0; i < arrayList.size(); i++) {
            value.add(arrayList.get(i));
        }
    }

    public void reset() {
        // arrayList is not cleared first, so ids still queued stay there and the same id can
        // appear twice.
        for (int i = 0; i < value.size(); i++) {
            arrayList.add(value.get(i));
        }
    }

    public void push(int id) {
        boolean have = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i) == id)
                have = true;
        }

        if (!have)
            arrayList.add(id);
    }

    public void push(int id, int type) {
        boolean have = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i) == id)
                have = true;
        }

        // The test looks for id itself but appends value.get(id), the entry at index id. An id at
        // or above value.size() throws IndexOutOfBoundsException.
        if (!have)
            arrayList.add(value.get(id));
    }

    public int getMax() {
        return this.max;
    }

    public void remove() {
        // Throws IndexOutOfBoundsException on an empty queue.
        arrayList.remove(0);
    }

    public ArrayList<Integer> getValue() {
        return this.value;
    }

    public int pop() {
        // -1 signals an empty queue.
        int id = -1;

        if (!arrayList.isEmpty()) {
            id = arrayList.get(0);
        }

        return id;
    }

    public void show() {
        for (int i = 0; i < arrayList.size(); i++) {
            System.out.println("" + arrayList.get(i));
        }
        System.err.println("-------------------");
    }

    public int size() {
        return arrayList.size();
    }

}
