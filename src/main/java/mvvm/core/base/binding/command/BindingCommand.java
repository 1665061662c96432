package mvvm.core.base.binding.command;

import mvvm.binding.command.BindingAction;

/**
 * A command that layouts bind to a click: {@link #execute()} runs its action.
 */
public class BindingCommand<T> {
    public final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
