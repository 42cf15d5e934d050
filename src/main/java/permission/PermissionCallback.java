/*
 * One call, proceed, with no result passed back.
 */
package permission;

/**
 * Handed to a permission rationale: the rationale calls proceed to go on with the request.
 */
public interface PermissionCallback {

    void proceed();
}
