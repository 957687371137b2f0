#!/usr/bin/env bash
# Unpacks every AAR of the dependency tree into .aar/: the classes.jar files of the compile ones
# merged into .aar/aar-classes.jar (the pom's system dependency), those of the test ones (from
# Robolectric) into .aar/aar-test-classes.jar (a second system dependency), their res/ folders and
# packages listed for scripts/aapt.sh. Runs once; delete .aar/ to run it again.
set -euo pipefail
cd "$(dirname "$0")/.."
dir=.aar
[ -s "$dir/packages" ] && exit 0
rm -rf "$dir" && mkdir -p "$dir/merged"
# The system paths must exist before Maven resolves the tree.
jar cf "$dir/aar-classes.jar" -C "$dir/merged" . && cp "$dir/aar-classes.jar" "$dir/aar-test-classes.jar"
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DincludeScope=compile -DoutputDirectory="$dir/dl"
: > "$dir/res.list"; : > "$dir/packages.tmp"
for aar in "$dir"/dl/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$dir/x/$name" && unzip -q -o "$aar" -d "$dir/x/$name"
    [ -f "$dir/x/$name/classes.jar" ] && unzip -q -o "$dir/x/$name/classes.jar" -d "$dir/merged" -x 'META-INF/*' 2>/dev/null
    if [ -d "$dir/x/$name/res" ] && [ -n "$(ls -A "$dir/x/$name/res")" ]; then
        echo "$PWD/$dir/x/$name/res" >> "$dir/res.list"
        sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/$name/AndroidManifest.xml" | head -1 >> "$dir/packages.tmp"
    fi
done
rm "$dir/aar-classes.jar" && jar cf "$dir/aar-classes.jar" -C "$dir/merged" .
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DincludeScope=test -DoutputDirectory="$dir/dl-test"
mkdir -p "$dir/merged-test"
for aar in "$dir"/dl-test/*.aar; do
    [ -f "$dir/dl/$(basename "$aar")" ] && continue
    unzip -q -o -p "$aar" classes.jar > "$dir/t.jar" && unzip -q -o "$dir/t.jar" -d "$dir/merged-test" -x 'META-INF/*' 2>/dev/null || true
done
jar cf "$dir/aar-test-classes.jar" -C "$dir/merged-test" . && rm "$dir/t.jar"
mv "$dir/packages.tmp" "$dir/packages"
