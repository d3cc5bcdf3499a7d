/*
 * Holds one or two named item lists behind PairSource; clone builds a new pair that shares the
 * names and takes each non-null list from that list's own clone method.
 */
package GalbeRa;

public class ListPair implements PairSource {
    private final ItemList<Item> secondList;
    private final ItemList<Item> firstList;
    private final String firstName;
    private final String secondName;

    public ListPair(String firstName, ItemList<Item> firstList) {
        // Second name and list stay null here, so readers of a one-list pair get null from both
        // second getters.
        this(firstName, null, firstList, null);
    }

    public ListPair(String firstName, String secondName, ItemList<Item> firstList,
            ItemList<Item> secondList) {
        this.firstName = firstName;
        this.secondName = secondName;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public ItemList<Item> getSecondList() {
        return secondList;
    }

    public ItemList<Item> getFirstList() {
        return firstList;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getFirstName() {
        return firstName;
    }

    @Override
    public Object clone() {
        // Null lists pass through as null, since calling clone on them would fail.
        return new ListPair(firstName, secondName, firstList == null ? null : (ItemList<Item>) firstList
                .clone(), secondList == null ? null : (ItemList<Item>) secondList.clone());
    }
}
