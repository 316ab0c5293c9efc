// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// A chat account: holds its departments.
package zendesk.chat;

import java.util.List;

public class Account {
    private final List<Department> departments;

    Account(List<Department> departments) {
        this.departments = departments;
    }

    public List<Department> getDepartments() {
        return departments;
    }
}
