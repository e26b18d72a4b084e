/*
 * Callback that IGateSimpleAdapter runs when a row carrying a command is tapped.
 */
package sa.com.cyvonor.familyApp.presentation.common.recycler.adapter.simple;

public interface Command {
	void execute();
}
