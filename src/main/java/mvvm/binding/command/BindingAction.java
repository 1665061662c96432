package mvvm.binding.command;

/**
 * The work a {@link mvvm.core.base.binding.command.BindingCommand} runs.
 */
public interface BindingAction {
    void call();
}
