/*
 * Parallel arrays, where the tab title at each index pairs with the string passed to that tab's
 * page.
 */
package online.talsavia.pakistan;

public class ListTabs {
    
    public String[] tabs;
    public String[] tab_postfix;
    
    public ListTabs(String[] tabs, String[] tab_postfix) {
        this.tabs = tabs;
        this.tab_postfix = tab_postfix;
    }
}
