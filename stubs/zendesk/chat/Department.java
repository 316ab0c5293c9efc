// Stand-in for the Zendesk Chat SDK (not served by any registry here).
// A chat department: holds its name and status.
package zendesk.chat;

public class Department {
    private final String name;
    private final DepartmentStatus status;

    Department(String name, DepartmentStatus status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public DepartmentStatus getStatus() {
        return status;
    }
}
