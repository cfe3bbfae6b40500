package config;

/** Stand-in for a library configuration holder (the stores' settings). */
public class ConfigHolder {
}
